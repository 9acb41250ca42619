/**
 * Stand-in for DuoNavigationDrawer's DuoDrawerToggle, under its shrunk name: keeps an indicator
 * drawable in step with the drawer and hands it to the action bar when there is one.
 */
package e.a.a.b;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import nl.psdcompany.duonavigationdrawer.views.DuoDrawerLayout;

public class b_2 {
    public final Delegate a;
    public final DuoDrawerLayout b;
    public final Indicator c;
    /** content description res ids: d when closed (opens), e_3 when open (closes) */
    public final int d;
    public final int e_3;
    /** whether the missing-navigation-icon warning was logged */
    public boolean f;

    public b_2(Activity activity, DuoDrawerLayout drawer, Toolbar toolbar, int openDescRes, int closeDescRes) {
        a = new Delegate(activity);
        b = drawer;
        c = new Indicator(activity);
        d = openDescRes;
        e_3 = closeDescRes;
    }

    /** Called by the drawer each time it opens or closes. */
    public void onDrawerToggled(boolean open) {
        c.a(open ? 1f : 0f);
    }

    /** Sets the indicator on the activity's support action bar, if it has one. */
    public static class Delegate {
        private final Activity activity;

        Delegate(Activity activity) {
            this.activity = activity;
        }

        private ActionBar bar() {
            return activity instanceof AppCompatActivity ? ((AppCompatActivity) activity).getSupportActionBar() : null;
        }

        /** whether the navigation icon can show */
        public boolean b() {
            return bar() != null;
        }

        public void a(Drawable indicator, int descRes) {
            ActionBar bar = bar();
            if (bar != null) {
                bar.setHomeAsUpIndicator(indicator);
                bar.setHomeActionContentDescription(descRes);
            }
        }
    }

    /** Three bars that turn half a circle as progress goes from 0 (closed) to 1 (open). */
    public static class Indicator extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int size;
        private float progress;

        Indicator(Context context) {
            float density = context.getResources().getDisplayMetrics().density;
            size = (int) (24 * density);
            paint.setColor(Color.WHITE);
            paint.setStrokeWidth(2 * density);
        }

        public void a(float progress) {
            this.progress = progress;
            invalidateSelf();
        }

        @Override
        public void draw(Canvas canvas) {
            Rect r = getBounds();
            canvas.save();
            canvas.rotate(180 * progress, r.exactCenterX(), r.exactCenterY());
            for (int i = 1; i <= 3; i++) {
                float y = r.top + r.height() * i / 4f;
                canvas.drawLine(r.left + r.width() / 6f, y, r.right - r.width() / 6f, y, paint);
            }
            canvas.restore();
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter filter) {
            paint.setColorFilter(filter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
