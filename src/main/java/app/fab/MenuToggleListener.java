/*
 * Toggles a FloatingActionMenu on click. An open menu is closed through menu.close. A closed menu
 * is opened by starting the optional background and icon animations and then revealing each
 * visible item in turn. Items are revealed from the last child to the first, with one
 * FabShowRunnable per item, each posted animationDelayPerItem later than the one before.
 */
package app.fab;

import android.view.View;

import androidx.annotation.NonNull;

import com.i.love.india.marathivideostatus.fab.FloatingActionButton;
import com.i.love.india.marathivideostatus.fab.FloatingActionMenu;

public final class MenuToggleListener implements View.OnClickListener {
    public final FloatingActionMenu menu;

    public MenuToggleListener(@NonNull FloatingActionMenu menu) {
        this.menu = menu;
    }

    @Override
    public final void onClick(View view) {
        final boolean animate = menu.animated;
        if (menu.menuOpened) {
            menu.close(animate);
        } else if (!menu.menuOpened) {
            // The background fades in only when a background color is set.
            if (menu.backgroundColor != 0) {
                menu.showBackgroundAnimator.start();
            }
            if(menu.iconAnimated){
                menu.closeAnimatorSet.cancel(); //in case it was already running
                menu.openAnimatorSet.start();
            }


            menu.menuOpening = true;
            int delay = 0;
            int visibleCount = 0;
            for (int i = menu.getChildCount() - 1; i >= 0; i--) {
                final View child = menu.getChildAt(i);
                if (child instanceof FloatingActionButton) {
                    if (child.getVisibility() == View.GONE)
                        continue;
                    ++visibleCount;
                    final FloatingActionButton fab = (FloatingActionButton) child;
                    menu.uiHandler.postDelayed(new FabShowRunnable(menu, fab, animate), delay);
                    delay += menu.animationDelayPerItem;
                }
            }
            // The open flag is set one step after the last item. With three visible items and a 50
            // ms step, the items show at 0, 50 and 100 ms, and menuOpened becomes true at 200 ms.
            menu.uiHandler.postDelayed(new MenuOpenRunnable(menu), (visibleCount + 1) * menu.animationDelayPerItem);
        }
    }
}
