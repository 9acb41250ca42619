/*
 * Callback whose only working method, a(), hands control back to the HomeActivity reached through
 * the outer listener by calling continueAfterAd. The other methods, b, c and d, are left empty.
 */
package app.ui.listeners;

import com.i.love.india.marathivideostatus.activity.HomeActivityListener;

/**
 * Keeps the outer listener only to reach its HomeActivity.
 */
public class HomeAdDismissCallback extends d.c.b.a.a.l {
    public HomeAdDismissCallback(HomeActivityListener outerListener) {
        this.outerListener = outerListener;
    }

    public final HomeActivityListener outerListener;

    @Override
    public void b(d.c.b.a.a.a error) {
    }

    @Override
    public void a() {
        outerListener.activity.continueAfterAd();
    }

    @Override
    public void d() {
    }

    @Override
    public void c() {
    }
}
