package app.ui.listeners;

import android.view.View;

import com.i.love.india.marathivideostatus.activity.VideoViewActivity;

/**
 * Puts a loaded native ad into the download dialog's ad slot.
 */
public final class NativeAdLoadedListener implements d.c.b.a.f.a.lg.a {

    public final VideoViewActivity activity;

    public NativeAdLoadedListener(VideoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View nativeAdView) {
        activity.adContainer.removeAllViews();
        activity.adContainer.addView(nativeAdView);
    }
}
