package app.video.fragments;

import android.content.Intent;

/**
 * Delayed launch posted by HomeVideoClickListener; it reaches the fragment through the list
 * callback holder.
 */
public final class DelayedHomeLaunch implements Runnable
{
    public final HomeFragment.ListCallback holder;
    public final Intent intent;

    public DelayedHomeLaunch(HomeFragment.ListCallback holder, Intent intent)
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
