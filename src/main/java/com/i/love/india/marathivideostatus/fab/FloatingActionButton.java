/*
 * Image button drawn as a red circle with 16dp padding. It records its click listener and can show
 * or hide itself with a 200 ms scale about its centre.
 */
package com.i.love.india.marathivideostatus.fab;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageButton;

/** Round image button; its click listener is kept so a label click can be forwarded to it. */
public class FloatingActionButton extends ImageButton {
    public View.OnClickListener clickListener;

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(0xFFE53935);
        setBackground(circle);
        // 16dp converted to pixels: at density 2.0 the padding is 32 px on each side.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        // Stored before being passed on so a label can call the same listener; passing null stores
        // null too.
        clickListener = listener;
        super.setOnClickListener(listener);
    }

    public void show(boolean animate) {
        if (animate) {
            // Grows from zero to full size about the centre. Visibility is set afterwards either
            // way, so animate=false just shows the button at once.
            startAnimation(scale(0f, 1f));
        }
        setVisibility(VISIBLE);
    }

    /** INVISIBLE, not GONE: the menu's toggle skips GONE buttons. */
    public void hide(boolean animate) {
        if (animate) {
            startAnimation(scale(1f, 0f));
        }
        setVisibility(INVISIBLE);
    }

    private static Animation scale(float from, float to) {
        Animation a = new ScaleAnimation(from, to, from, to,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        a.setDuration(200);
        return a;
    }
}
