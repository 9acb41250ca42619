/*
 * Shows one menu item; MenuToggleListener posts one of these per item with a growing delay while
 * the menu opens. It acts only while menuOpened is still false and skips the menu's own button.
 * MenuOpenRunnable sets that flag only after every item's delay has passed.
 */
package app.fab;

import android.view.View;

import com.i.love.india.marathivideostatus.R;
import com.i.love.india.marathivideostatus.fab.FloatingActionButton;
import com.i.love.india.marathivideostatus.fab.FloatingActionMenu;

public final class FabShowRunnable implements Runnable {
    public final FloatingActionMenu menu;
    public final FloatingActionButton button;
    public final boolean animate;

    public FabShowRunnable(FloatingActionMenu menu, FloatingActionButton button, boolean animate) {
        this.menu = menu;
        this.button = button;
        this.animate = animate;
    }

    @Override
    public final void run() {
        if (!menu.menuOpened) {
            if (button != menu.menuButton) {
                button.show(animate);
            }
            // The label stored under the fab_label tag is shown too when it handles its own
            // visibility. Any hide animation is cancelled before the show animation starts.
            FabLabel label = (FabLabel) button.getTag(R.id.fab_label);
            if (label != null && label.handleVisibilityChanges) {
                if (animate && label.showAnimation != null) {
                    label.hideAnimation.cancel();
                    label.startAnimation(label.showAnimation);
                }
                label.setVisibility(View.VISIBLE);
            }
        }
    }
}
