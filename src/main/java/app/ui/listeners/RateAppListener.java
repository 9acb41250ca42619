/*
 * Opens this package's store listing page with a view intent. When no installed app can handle the
 * intent, startActivity throws ActivityNotFoundException and a toast asks the user to install the
 * store.
 */
package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.i.love.india.marathivideostatus.activity.HomeActivity;

public final class RateAppListener implements View.OnClickListener {

    public final HomeActivity activity;

    public RateAppListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException unused) {
            Toast.makeText(activity, "Please Install Play Store", Toast.LENGTH_SHORT).show();
        }
    }
}
