/*
 * Repaints the menu background on each frame of an int ValueAnimator. The animated value becomes
 * the alpha over a fixed r, g, b colour.
 */
package app.fab;

import android.animation.ValueAnimator;
import android.graphics.Color;

import androidx.annotation.NonNull;

import com.i.love.india.marathivideostatus.fab.FloatingActionMenu;

public final class OverlayColorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final FloatingActionMenu menu;
    public final int r;
    public final int g;
    public final int b;

    public OverlayColorUpdater(@NonNull FloatingActionMenu menu, int r, int g, int b) {
        this.menu = menu;
        this.r = r;
        this.g = g;
        this.b = b;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The cast requires an int animator, and Color.argb expects the alpha in the range 0 to
        // 255.
        menu.setBackgroundColor(Color.argb((Integer) animation.getAnimatedValue(), r, g, b));
    }
}
