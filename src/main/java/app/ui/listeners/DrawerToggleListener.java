/*
 * Toggles MainActivity's drawer on each click, closing it when it is open and opening it
 * otherwise, so repeated clicks alternate between the two states.
 */
package app.ui.listeners;

import android.view.View;

import com.i.love.india.marathivideostatus.activity.MainActivity;

public final class DrawerToggleListener implements View.OnClickListener {

    public DrawerToggleListener(MainActivity activity) {
        this.activity = activity;
    }

    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        if (activity.drawerLayout.isDrawerOpen()) {
            activity.drawerLayout.closeDrawer();
        } else {
            activity.drawerLayout.openDrawer();
        }
    }
}
