package app.video.fragments;

import android.content.Intent;

/**
 * Delayed launch posted by VideoGridClickListenerA.
 */
public final class DelayedVideoLaunchB implements Runnable
{
    public final DownloadFragment host;
    public final Intent intent;

    public DelayedVideoLaunchB(DownloadFragment host, Intent intent)
    {
        this.host = host;
        this.intent = intent;
    }

    @Override
    public void run() {
        host.startActivity(intent);
        if (host.interstitialAd != null) {
            host.interstitialAd.d(host.activity);
        }

        // The dialog is dismissed last, whether or not interstitialAd is set.
        host.progressDialog.dismiss();
    }
}
