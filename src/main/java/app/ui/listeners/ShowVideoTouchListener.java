/*
 * On any touch event, hides MainActivity's view pager and shows the search results list. Returning
 * false leaves the touch to the view's own handling.
 */
package app.ui.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.i.love.india.marathivideostatus.activity.MainActivity;

public final class ShowVideoTouchListener implements View.OnTouchListener {

    public ShowVideoTouchListener(MainActivity activity) {
        this.activity = activity;
    }

    public final MainActivity activity;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        activity.viewPager.setVisibility(View.GONE);
        activity.searchRecyclerView.setVisibility(View.VISIBLE);

        return false;
    }
}
