/*
 * Delayed step posted by HomeButtonListener. It opens CategoryActivity, calls d on the activity's
 * interstitialAd when one exists, and then dismisses the progress dialog that was shown before the
 * delay.
 */
package app.ui.listeners;

import android.content.Intent;

import com.i.love.india.marathivideostatus.activity.CategoryActivity;
import com.i.love.india.marathivideostatus.activity.HomeActivity;

public final class HomeStartRunnable implements Runnable {

    public final HomeActivity activity;

    public HomeStartRunnable(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.startActivity(new Intent(activity.getApplicationContext(), CategoryActivity.class));
        if (activity.interstitialAd != null) {
            activity.interstitialAd.d(activity);
        }
        activity.progressDialog.dismiss();
    }
}
