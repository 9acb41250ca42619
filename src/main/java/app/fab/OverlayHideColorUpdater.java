/*
 * Does the same per-frame repaint as OverlayColorUpdater as a separate listener. The animated int
 * becomes the alpha of the menu background over a fixed r, g, b, so an animator that runs down to
 * 0 fades the background out.
 */
package app.fab;

import android.animation.ValueAnimator;
import android.graphics.Color;

import androidx.annotation.NonNull;

import com.i.love.india.marathivideostatus.fab.FloatingActionMenu;

public final class OverlayHideColorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final FloatingActionMenu menu;
    public final int r;
    public final int g;
    public final int b;

    public OverlayHideColorUpdater(@NonNull FloatingActionMenu menu, int r, int g, int b) {
        this.menu = menu;
        this.r = r;
        this.g = g;
        this.b = b;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        menu.setBackgroundColor(Color.argb((Integer) animation.getAnimatedValue(), r, g, b));
    }
}
