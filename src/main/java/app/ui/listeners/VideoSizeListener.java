/*
 * Once the player reports a video size, makes the video view clickable and attaches the shared
 * static media controller, shows it, and calls start again.
 */
package app.ui.listeners;

import android.media.MediaPlayer;
import android.view.View;

import com.i.love.india.marathivideostatus.activity.VideoViewActivity;

public final class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {

    public final VideoViewActivity activity;

    public VideoSizeListener(VideoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        // The view becomes clickable only here, so taps reach it and its controller once a size is
        // known.
        activity.videoView.setClickable(true);
        activity.videoView.setMediaController(VideoViewActivity.mediaController);
        VideoViewActivity.mediaController.setVisibility(View.VISIBLE);
        // start was already called when the player was prepared; calling it again keeps playback
        // going.
        mp.start();
        activity.videoView.setMediaController(VideoViewActivity.mediaController);
    }
}
