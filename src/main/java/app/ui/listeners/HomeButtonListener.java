/*
 * Alternates how HomeActivity reaches CategoryActivity. On an even click count it shows the
 * progress dialog and launches after a one-second delay through HomeStartRunnable; on an odd count
 * it launches at once.
 */
package app.ui.listeners;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.i.love.india.marathivideostatus.R;
import com.i.love.india.marathivideostatus.activity.CategoryActivity;
import com.i.love.india.marathivideostatus.activity.HomeActivity;

public final class HomeButtonListener implements View.OnClickListener {

    public final HomeActivity activity;

    public HomeButtonListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.clickCount % 2 == 0) {
            activity.progressDialog.show();
            new Handler().postDelayed(new HomeStartRunnable(activity), 1000);
        } else {
            activity.startActivity(new Intent(activity.getApplicationContext(), CategoryActivity.class));
        }
        // The count is incremented after the branch, so counts 0, 1 and 2 give delayed, direct and
        // delayed launches. apply then stores the count asynchronously under the
        // preference_file_key string.
        activity.clickCount++;
        activity.prefsEditor.putInt(activity.getString(R.string.preference_file_key), activity.clickCount).apply();
    }
}
