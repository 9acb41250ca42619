/*
 * Provides one shared callback whose status handler ignores every status it receives.
 */
package app.init;

import d.c.b.a.a.y.b_2;
import d.c.b.a.a.y.c_2;

public final class AppEventListener implements c_2 {

    public static final AppEventListener INSTANCE = new AppEventListener();

    @Override
    public final void a(b_2 status) {
        // Intentionally empty.
    }
}
