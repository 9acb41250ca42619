/*
 * Marks the menu closed when it runs, so the next click handled by MenuToggleListener opens the
 * menu again.
 */
package app.fab;

import androidx.annotation.NonNull;

import com.i.love.india.marathivideostatus.fab.FloatingActionMenu;

public final class MenuCloseRunnable implements Runnable {
    public final FloatingActionMenu menu;

    public MenuCloseRunnable(@NonNull FloatingActionMenu menu) {
        this.menu = menu;
    }

    @Override
    public final void run() {
        menu.menuOpened = false;
    }
}
