/*
 * When the refresh listener's delayed post fires, this starts the stored intent through host, then
 * calls d on host.interstitialAd only when it is non-null.
 */
package app.video.fragments;

import android.content.Intent;

/**
 * Delayed launch posted by DownloadRefreshClickListener.
 */
public final class DelayedDownloadRefreshLaunch implements Runnable
{
    public final DownloadFragment host;
    public final Intent intent;

    public DelayedDownloadRefreshLaunch(DownloadFragment host, Intent intent)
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

        // The dialog shown before the post stays visible until the launch step above has run.
        host.progressDialog.dismiss();
    }
}
