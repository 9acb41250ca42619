/*
 * Stateless shared instance of d.c.b.a.a.y.c_2 whose a callback ignores the status it receives.
 */
package app.ui.listeners;

public final class HomeInitCallback implements d.c.b.a.a.y.c_2 {

    public static final HomeInitCallback INSTANCE = new HomeInitCallback();

    @Override
    public final void a(final d.c.b.a.a.y.b_2 initializationStatus) {
    }
}
