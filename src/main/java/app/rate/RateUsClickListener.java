/*
 * Opens this app's store listing when the rate option is tapped, and shows a short toast if no
 * activity can handle the link. Unlike the exit handler, it leaves both the dialog and the app
 * running.
 */
package app.rate;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

public final class RateUsClickListener implements View.OnClickListener {

    public final ExitDialog exitDialog;

    public RateUsClickListener(ExitDialog exitDialog) {
        this.exitDialog = exitDialog;
    }

    @Override
    public final void onClick(View view) {
        try {
            // The activity comes from the dialog's owner.
            exitDialog.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + exitDialog.activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(exitDialog.activity, "Please Install Play Store", Toast.LENGTH_SHORT).show();
        }
    }
}
