/*
 * Starts playback as soon as the player is prepared, then registers a VideoSizeListener, so the
 * media controller is attached only once a video size is reported.
 */
package app.ui.listeners;

import android.media.MediaPlayer;

import com.i.love.india.marathivideostatus.activity.VideoViewActivity;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

    public final VideoViewActivity activity;

    public VideoPreparedListener(VideoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        mp.start();
        mp.setOnVideoSizeChangedListener(new VideoSizeListener(activity));
    }
}
