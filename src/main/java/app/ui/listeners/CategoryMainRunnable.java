/*
 * Leaves the category screen for MainActivity as a deferred step. It starts MainActivity, passes
 * the activity to d on the interstitial ad only when that field is non-null, and finally dismisses
 * the loading dialog.
 */
package app.ui.listeners;

import android.content.Intent;

import com.i.love.india.marathivideostatus.activity.CategoryActivity;
import com.i.love.india.marathivideostatus.activity.MainActivity;

public final class CategoryMainRunnable implements Runnable {

    public final CategoryActivity activity;

    public CategoryMainRunnable(CategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.startActivity(new Intent(activity.getApplicationContext(), MainActivity.class));

        if (activity.interstitialAd != null) {
            activity.interstitialAd.d(activity);
        }

        activity.loadingDialog.dismiss();
    }
}
