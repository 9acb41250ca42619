/*
 * When the favourites refresh listener's delayed post fires, this starts the stored intent through
 * host, then calls d on host.interstitialAd only when it is non-null.
 */
package app.video.fragments;

import android.content.Intent;

/**
 * Delayed launch posted by FavouriteRefreshClickListener.
 */
public final class DelayedFavouriteRefreshLaunch implements Runnable
{
    public final FavouriteFragment host;
    public final Intent intent;

    public DelayedFavouriteRefreshLaunch(FavouriteFragment host, Intent intent)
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

        // This runs last, so the dialog covers the screen until the launch has been made.
        host.progressDialog.dismiss();
    }
}
