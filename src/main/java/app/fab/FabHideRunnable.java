/*
 * Hides one menu item, for posting with a delay while a FloatingActionMenu closes. It acts only
 * while the menu still counts as open. It leaves the menu's own button visible and hides the
 * item's label, which is stored under the fab_label view tag.
 */
package app.fab;

import android.view.View;

import com.i.love.india.marathivideostatus.R;
import com.i.love.india.marathivideostatus.fab.FloatingActionButton;
import com.i.love.india.marathivideostatus.fab.FloatingActionMenu;

public final class FabHideRunnable implements Runnable {
    public final FloatingActionMenu menu;
    public final FloatingActionButton button;
    public final boolean animate;

    public FabHideRunnable(FloatingActionMenu menu, FloatingActionButton button, boolean animate) {
        this.menu = menu;
        this.button = button;
        this.animate = animate;
    }

    @Override
    public final void run() {
        if (menu.menuOpened) {
            if (button != menu.menuButton) {
                button.hide(animate);
            }
            FabLabel label = (FabLabel) button.getTag(R.id.fab_label);
            if (label != null && label.handleVisibilityChanges) {
                // The label's hide animation plays only when animating and when one exists. A
                // running show animation is cancelled first so the two don't overlap.
                if (animate && label.hideAnimation != null) {
                    label.showAnimation.cancel();
                    label.startAnimation(label.hideAnimation);
                }
                label.setVisibility(View.INVISIBLE);
            }
        }
    }
}
