/*
 * Runs after the delay that VideoSelectCallback schedules on every third selection. It queues the
 * video setup on the activity's video layout and calls d on the activity's interstitialAd when
 * that is non-null. Last, it dismisses the progress dialog that VideoSelectCallback showed.
 */
package app.ui.listeners;

import com.i.love.india.marathivideostatus.activity.VideoViewActivity.VideoLoadCallback;

public final class ProgressDismissTask implements Runnable {
    public final VideoLoadCallback owner;

    public ProgressDismissTask(VideoLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // videoPath is read when the task runs, not when it was scheduled, so the value set most
        // recently is used.
        String videoPath = this.owner.activity.videoPath;
        this.owner.activity.videoLayout.post(new VideoSetupRunnable(this.owner.activity, videoPath));
        d.c.b.a.a.a0.a interstitialAd = this.owner.activity.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.d(this.owner.activity);
        }

        this.owner.activity.progressDialog.dismiss();
    }
}
