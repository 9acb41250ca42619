package app.video.fragments;

import android.content.Intent;

/**
 * Delayed launch posted by TrendingVideoClickListener; it reaches the fragment through the trending
 * list callback holder.
 */
public final class DelayedTrendingLaunch implements Runnable
{
    public final TrendingFragment.ListCallback holder;
    public final Intent intent;

    public DelayedTrendingLaunch(TrendingFragment.ListCallback holder, Intent intent)
    {
        this.holder = holder;
        this.intent = intent;
    }

    @Override
    public void run() {

        holder.fragment.startActivity(intent);
        // A null interstitialAd skips only the ad call; the dialog still closes.
        if (holder.fragment.interstitialAd != null) {
            holder.fragment.interstitialAd.d(holder.fragment.activity);
        }

        holder.fragment.progressDialog.dismiss();

    }
}
