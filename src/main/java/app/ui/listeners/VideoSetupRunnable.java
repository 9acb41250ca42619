/*
 * Sizes VideoViewActivity's video container to its current width, starts playback of the given
 * URL, and then attaches a VideoPreparedListener.
 */
package app.ui.listeners;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.i.love.india.marathivideostatus.activity.VideoViewActivity;

public final class VideoSetupRunnable implements Runnable {

    public final VideoViewActivity activity;
    public final String url;

    public VideoSetupRunnable(VideoViewActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void run() {

        // 405/720 is a 16:9 ratio. A 1080-pixel width gives 607.5, truncated to 607, while a width
        // of 0 read before layout gives a height of 0.
        activity.videoHeight = (int) (activity.videoLayout.getWidth() * 405.0f / 720.0f);
        ViewGroup.LayoutParams layoutParams = activity.videoLayout.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = activity.videoHeight;
        activity.videoLayout.setLayoutParams(layoutParams);
        activity.videoView.setVideoURI(Uri.parse(url));
        // mediaController is static on VideoViewActivity, so this hides the one shared instance.
        VideoViewActivity.mediaController.setVisibility(View.GONE);
        activity.videoView.requestFocus();
        activity.videoView.start();
        VideoViewActivity.mediaController.setTitle(activity.videoTitle);
        activity.videoView.setOnPreparedListener(new VideoPreparedListener(activity));
    }
}
