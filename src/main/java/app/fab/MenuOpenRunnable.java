/*
 * Marks the menu open when it runs. MenuToggleListener schedules it after every item's show step,
 * so those steps still see the menu as closed.
 */
package app.fab;

import androidx.annotation.NonNull;

import com.i.love.india.marathivideostatus.fab.FloatingActionMenu;

public final class MenuOpenRunnable implements Runnable {
    public final FloatingActionMenu menu;

    public MenuOpenRunnable(@NonNull FloatingActionMenu menu) {
        this.menu = menu;
    }

    @Override
    public final void run() {
        menu.menuOpened = true;
    }
}
