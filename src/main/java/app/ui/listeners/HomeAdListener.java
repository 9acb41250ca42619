/*
 * Subclass of d.c.b.a.a.c_2 with an empty constructor and an empty c override.
 */
package app.ui.listeners;

import com.i.love.india.marathivideostatus.activity.HomeActivity;

public class HomeAdListener extends d.c.b.a.a.c_2 {
    public HomeAdListener(HomeActivity activity) {

    }

    @Override
    public void c(d.c.b.a.a.m i) {
    }
}
