/*
 * Leaves the splash screen: it starts HomeActivity, calls appOpenManager.onSplashFinished, and
 * then finishes the splash activity so back navigation skips it.
 */
package app.ui.listeners;

import android.content.Intent;

import com.i.love.india.marathivideostatus.activity.HomeActivity;
import com.i.love.india.marathivideostatus.activity.SplashActivityListener;

public final class SplashNavigationRunnable implements Runnable {

    public SplashNavigationRunnable(SplashActivityListener owner) {
        this.owner = owner;
    }

    public final SplashActivityListener owner;

    @Override
    public final void run() {
        owner.activity.startActivity(new Intent(owner.activity.getApplicationContext(), HomeActivity.class));
        owner.activity.appOpenManager.onSplashFinished();
        // Finishing comes last, so the activity is still alive for the two calls above.
        owner.activity.finish();
    }
}
