/*
 * Handles the exit option of the exit dialog. It tries to open this app's store page, and falls
 * back to a toast when no activity can show the link. It then sends the task to the back and ends
 * the process.
 */
package app.rate;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

public final class ExitClickListener implements View.OnClickListener {

    public final ExitDialog exitDialog;
    public final Dialog dialog;

    public ExitClickListener(ExitDialog exitDialog, Dialog dialog) {
        this.exitDialog = exitDialog;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        try {
            // The link ends with the running app's package name, so the store page always matches
            // the installed package.
            exitDialog.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + exitDialog.activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(exitDialog.activity, "Please Install Play Store", Toast.LENGTH_SHORT).show();
        }
        // The task is moved to the back before the process is killed, so the screen leaves the
        // foreground first.
        exitDialog.activity.moveTaskToBack(true);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
        dialog.cancel();
    }
}
