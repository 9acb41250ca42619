/** Stand-in for DuoNavigationDrawer's DuoOptionView (one menu row: icon and label), under its shrunk name. */
package e.a.a.a;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class c_2 extends LinearLayout {
    public static class ViewHolder {
        public TextView a;
        public ImageView b;
    }

    public final ViewHolder k = new ViewHolder();
    private final View sideBar;
    private boolean selector;
    private boolean sideSelector;

    public c_2(Context context) {
        super(context);
        int dp = (int) context.getResources().getDisplayMetrics().density;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        sideBar = new View(context);
        sideBar.setBackgroundColor(Color.WHITE);
        sideBar.setVisibility(INVISIBLE);
        addView(sideBar, new LayoutParams(4 * dp, LayoutParams.MATCH_PARENT));
        k.b = new ImageView(context);
        LayoutParams iconParams = new LayoutParams(24 * dp, 24 * dp);
        iconParams.setMargins(16 * dp, 14 * dp, 16 * dp, 14 * dp);
        addView(k.b, iconParams);
        k.a = new TextView(context);
        k.a.setTextColor(Color.WHITE);
        addView(k.a);
    }

    public void setSelectorEnabled(boolean enabled) {
        selector = enabled;
    }

    public void setSideSelectorEnabled(boolean enabled) {
        sideSelector = enabled;
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (selector) {
            k.a.setAlpha(selected ? 1f : 0.5f);
            k.b.setAlpha(selected ? 1f : 0.5f);
        }
        sideBar.setVisibility(sideSelector && selected ? VISIBLE : INVISIBLE);
    }
}
