/*
 * On every click, builds a fresh PopupMenu anchored to the clicked view, inflates menu_item into
 * it and attaches a MenuItemClickListener before showing it.
 */
package app.ui.listeners;

import android.view.View;

import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.widget.PopupMenu;

import com.i.love.india.marathivideostatus.R;
import com.i.love.india.marathivideostatus.activity.MainActivity;

public final class MenuPopupListener implements View.OnClickListener {

    public MenuPopupListener(MainActivity activity) {
        this.activity = activity;
    }

    public final MainActivity activity;

    @Override
    public final void onClick(View view) {

        PopupMenu popup = new PopupMenu(activity, view);
        new SupportMenuInflater(activity).inflate(R.menu.menu_item, popup.getMenu());
        // The listener is attached before show, so even the first item click reaches it.
        popup.setOnMenuItemClickListener(new MenuItemClickListener(activity));
        // throws IllegalStateException when the popup has no anchor
        popup.show();
    }
}
