/*
 * Builds a styled text label in code: white text on a semi-transparent dark rounded background,
 * with padding scaled by screen density, plus 200 ms fade-in and fade-out animations exposed as
 * public fields for callers to run.
 */
package app.fab;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

/** Text shown to the left of a menu button: white on a dark rounded background. */
public class FabLabel extends TextView {
    public boolean handleVisibilityChanges = true;
    public Animation showAnimation = new AlphaAnimation(0f, 1f);
    public Animation hideAnimation = new AlphaAnimation(1f, 0f);

    public FabLabel(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC333333);
        background.setCornerRadius(4 * density);
        setBackground(background);
        setTextColor(Color.WHITE);
        // At density 2.0 this gives 16 px of padding on the left and right, and 8 px on the top
        // and bottom.
        int pad = (int) (8 * density);
        setPadding(pad, pad / 2, pad, pad / 2);
        showAnimation.setDuration(200);
        hideAnimation.setDuration(200);
    }
}
