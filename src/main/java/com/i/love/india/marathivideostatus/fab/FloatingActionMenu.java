/*
 * Lays out a vertical stack of round buttons with side labels and opens or closes it with
 * staggered timing. onFinishInflate hides the inflated buttons, gives each labelled one a
 * FabLabel, then appends its own toggle button. That makes the toggle the last
 * FloatingActionButton child, so it lands at the bottom in onLayout. onMeasure and onLayout walk
 * only non-GONE FloatingActionButton children and reach labels through the fab_label tag, so each
 * label is placed beside its button. close posts one runnable per visible button on uiHandler and
 * a final MenuCloseRunnable after them, while the constructor's two ValueAnimators fade the
 * overlay colour.
 */
package com.i.love.india.marathivideostatus.fab;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.i.love.india.marathivideostatus.R;

import app.fab.FabClickListener;
import app.fab.FabHideRunnable;
import app.fab.FabLabel;
import app.fab.MenuCloseRunnable;
import app.fab.MenuToggleListener;
import app.fab.OverlayColorUpdater;
import app.fab.OverlayHideColorUpdater;

/**
 * Expanding menu: its own button sits at the bottom-right, the FloatingActionButton children stack
 * above it, each with a label (its contentDescription) on its left. The menu's own button is labelled
 * with the menu's contentDescription, shown while closed too. Opening is MenuToggleListener.
 */
public class FloatingActionMenu extends ViewGroup {
    /**
     * close does nothing while this is false, so repeated closes are harmless.
     */
    public boolean menuOpened;
    public boolean menuOpening;
    public FloatingActionButton menuButton;
    public boolean animated = true;
    /** Overlay drawn over the menu's area while open; 0 would mean none. */
    public int backgroundColor = 0x66000000;
    /**
     * Both overlay animators take their colour from backgroundColor at construction. A later
     * change to backgroundColor only decides whether close starts the hide fade; it does not
     * change the colour faded.
     */
    public ValueAnimator showBackgroundAnimator;
    public ValueAnimator hideBackgroundAnimator;
    public boolean iconAnimated = true;
    public AnimatorSet openAnimatorSet = new AnimatorSet();
    public AnimatorSet closeAnimatorSet = new AnimatorSet();
    public Handler uiHandler = new Handler(Looper.getMainLooper());
    /**
     * Milliseconds between successive button steps in close, and also the unit for the final close
     * step.
     */
    public int animationDelayPerItem = 50;
    /**
     * 8dp in pixels, used both between stacked buttons and between a button and its label.
     */
    private final int gap;

    public FloatingActionMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) (8 * getResources().getDisplayMetrics().density);
        // With 0x66000000 the alpha is 0x66, which is 102, so the show fade runs from 0 to 102 and
        // the hide fade from 102 to 0 over black.
        int alpha = Color.alpha(backgroundColor);
        int r = Color.red(backgroundColor), g = Color.green(backgroundColor), b = Color.blue(backgroundColor);
        showBackgroundAnimator = ValueAnimator.ofInt(0, alpha);
        showBackgroundAnimator.addUpdateListener(new OverlayColorUpdater(this, r, g, b));
        hideBackgroundAnimator = ValueAnimator.ofInt(alpha, 0);
        hideBackgroundAnimator.addUpdateListener(new OverlayHideColorUpdater(this, r, g, b));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The count is taken before any labels are added. addView appends at the end, so indices
        // below count still name inflated children and the new labels are not visited.
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            if (!(getChildAt(i) instanceof FloatingActionButton)) {
                continue;
            }
            FloatingActionButton button = (FloatingActionButton) getChildAt(i);
            // Inflated buttons start hidden without animation; INVISIBLE keeps them in measure and
            // layout.
            button.hide(false);
            CharSequence text = button.getContentDescription();
            // A button without a contentDescription gets no label and no fab_label tag, so measure
            // and layout treat it as having no label.
            if (TextUtils.isEmpty(text)) {
                continue;
            }
            addLabel(button, text).setVisibility(INVISIBLE);
        }
        // Created after the loop, so it is neither hidden nor given a label there, and it becomes
        // the last button child.
        menuButton = new FloatingActionButton(getContext(), null);
        menuButton.setImageResource(R.drawable.ic_fab_menu);
        menuButton.setOnClickListener(new MenuToggleListener(this));
        addView(menuButton);
        // Its label uses the menu's own contentDescription; the flag is cleared so that, per the
        // class note, the label stays shown while closed.
        addLabel(menuButton, getContentDescription()).handleVisibilityChanges = false;
        // A 45-degree rotation turns the menu icon while open; close cancels the open set before
        // reversing it.
        openAnimatorSet.play(ObjectAnimator.ofFloat(menuButton, "rotation", 0f, 45f));
        closeAnimatorSet.play(ObjectAnimator.ofFloat(menuButton, "rotation", 45f, 0f));
    }

    /** A label beside the button that forwards its clicks to the button. */
    private FabLabel addLabel(FloatingActionButton button, CharSequence text) {
        FabLabel label = new FabLabel(getContext());
        label.setText(text);
        label.setOnClickListener(new FabClickListener(button));
        // This tag is how onMeasure and onLayout find a button's label.
        button.setTag(R.id.fab_label, label);
        addView(label);
        return label;
    }

    /** Hides the buttons farthest first, then clears menuOpened one step after the last. */
    public void close(boolean animate) {
        if (!menuOpened) {
            return;
        }
        // A zero colour means no overlay, so the hide fade is skipped.
        if (backgroundColor != 0) {
            hideBackgroundAnimator.start();
        }
        if (iconAnimated) {
            openAnimatorSet.cancel();
            closeAnimatorSet.start();
        }
        menuOpening = false;
        int delay = 0;
        int visibleCount = 0;
        // Index order runs from the first inflated button, at the top of the stack, down to the
        // menu button, which is counted because it is a non-GONE FloatingActionButton. With two
        // inflated buttons, the menu button and 50 ms, hide steps post at 0, 50 and 100 ms.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof FloatingActionButton && child.getVisibility() != GONE) {
                visibleCount++;
                uiHandler.postDelayed(new FabHideRunnable(this, (FloatingActionButton) child, animate), delay);
                delay += animationDelayPerItem;
            }
        }
        // In the same example, (3 + 1) × 50 = 200 ms, one step after the last hide.
        uiHandler.postDelayed(new MenuCloseRunnable(this), (visibleCount + 1) * animationDelayPerItem);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // measureChildren skips GONE children, which matches the GONE filter below.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof FloatingActionButton && child.getVisibility() != GONE) {
                View label = (View) child.getTag(R.id.fab_label);
                // A row is the button plus a gap plus its label: a 56 px button and a 100 px label
                // with an 8 px gap give 164 px, and the widest row sets the width.
                int row = child.getMeasuredWidth() + (label == null ? 0 : gap + label.getMeasuredWidth());
                width = Math.max(width, row);
                // Every row adds a trailing gap, so two 56 px buttons with an 8 px gap give 128 px
                // before padding.
                height += child.getMeasuredHeight() + gap;
            }
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        // resolveSize lets an exact parent size, or a smaller at-most size, override the content
        // size.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /** From the last child (the menu button) up: each button centred on the menu button's column. */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // All buttons share the menu button's horizontal centre. A width of 200, no padding and a
        // 56 px menu button give 172, so a 40 px button spans 152 to 192.
        int centerX = r - l - getPaddingRight() - menuButton.getMeasuredWidth() / 2;
        int bottom = b - t - getPaddingBottom();
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            // Labels are skipped here and placed together with their button.
            if (!(child instanceof FloatingActionButton) || child.getVisibility() == GONE) {
                continue;
            }
            int left = centerX - child.getMeasuredWidth() / 2;
            int top = bottom - child.getMeasuredHeight();
            child.layout(left, top, left + child.getMeasuredWidth(), bottom);
            View label = (View) child.getTag(R.id.fab_label);
            if (label != null) {
                // The label is centred vertically on its button: a 56 px button and a 20 px label
                // put the label 18 px below the button's top.
                int labelTop = top + (child.getMeasuredHeight() - label.getMeasuredHeight()) / 2;
                // The label's right edge sits one gap left of the button, so labels extend
                // leftward.
                label.layout(left - gap - label.getMeasuredWidth(), labelTop, left - gap,
                        labelTop + label.getMeasuredHeight());
            }
            // The next button goes one gap above this one, building the stack upward.
            bottom = top - gap;
        }
    }
}
