/*
 * Popup menu item handler for MainActivity that returns false for every item, so each click is
 * reported as unhandled and nothing else runs here.
 */
package app.ui.listeners;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.i.love.india.marathivideostatus.activity.MainActivity;

public class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final MainActivity activity;

    public MenuItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }
}
