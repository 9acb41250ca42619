/*
 * VideoView that links a UniversalMediaController to itself and requests landscape or a given
 * orientation from the Activity that is its context. getContext() must be an Activity for the cast
 * in setFullscreen to succeed. The change is then reported to an optional callback.
 */
package com.i.love.india.marathivideostatus.video_view;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.widget.VideoView;

/** VideoView that can switch its Activity to landscape and works with UniversalMediaController. */
public class UniversalVideoView extends VideoView {
    public interface Callback {
        /**
         * A default no-op, so an implementer need not override it.
         */
        default void onScaleChange(boolean isFullscreen) {
        }
    }

    private Callback callback;

    public UniversalVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoViewCallback(Callback callback) {
        this.callback = callback;
    }

    public void setMediaController(UniversalMediaController controller) {
        // Only the controller gets a reference; this view keeps none pointing back to it.
        controller.player = this;
    }

    /** Landscape when fullscreen, otherwise the given orientation (an ActivityInfo constant). */
    public void setFullscreen(boolean fullscreen, int screenOrientation) {
        ((Activity) getContext()).setRequestedOrientation(
                fullscreen ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : screenOrientation);
        // Runs after the orientation request; with no callback set, the change goes unreported.
        if (callback != null) {
            callback.onScaleChange(fullscreen);
        }
    }

    public void release(boolean clearTargetState) {
        // Delegates to VideoView.stopPlayback.
        stopPlayback();
    }
}
