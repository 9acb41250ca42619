/**
 * Stand-in for DuoNavigationDrawer's DuoDrawerLayout: holds a DuoMenuView and the content view.
 * Closed: menu gone, content in place. Open: menu shown, content slid aside and scaled down.
 */
package nl.psdcompany.duonavigationdrawer.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import e.a.a.b.b_2;

public class DuoDrawerLayout extends FrameLayout {
    private boolean open;
    private b_2 listener;

    public DuoDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        apply();
    }

    public View getMenuView() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof DuoMenuView) return getChildAt(i);
        }
        return null;
    }

    public boolean isDrawerOpen() {
        return open;
    }

    /** Same as isDrawerOpen, the name the toggle's callers use. */
    public boolean d() {
        return open;
    }

    public void openDrawer() {
        setOpen(true);
    }

    public void closeDrawer() {
        setOpen(false);
    }

    public void setDrawerListener(b_2 toggle) {
        listener = toggle;
    }

    private void setOpen(boolean open) {
        this.open = open;
        apply();
        if (listener != null) listener.onDrawerToggled(open);
    }

    private void apply() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof DuoMenuView) {
                child.setVisibility(open ? VISIBLE : GONE);
            } else {
                child.setTranslationX(open ? getWidth() * 0.7f : 0f);
                child.setScaleX(open ? 0.8f : 1f);
                child.setScaleY(open ? 0.8f : 1f);
            }
        }
    }
}
