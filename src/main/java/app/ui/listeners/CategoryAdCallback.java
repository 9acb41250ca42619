/*
 * Subclass of d.c.b.a.a.l whose a() override hands control back to the activity held by the
 * wrapped CategoryActivityListener, by calling its continueAfterAd; the b, c and d overrides are
 * empty.
 */
package app.ui.listeners;

import com.i.love.india.marathivideostatus.activity.CategoryActivityListener;

public class CategoryAdCallback extends d.c.b.a.a.l {
    public CategoryAdCallback(CategoryActivityListener outerListener) {
        this.outerListener = outerListener;
    }

    public final CategoryActivityListener outerListener;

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
