/*
 * Handles the WhatsApp share action on the video screen. If the floating menu is open, it closes
 * it first. A video recorded as downloaded is sent straight to WhatsApp, or a toast asks the user
 * to install WhatsApp. A video not yet downloaded goes to showAdWithDelay with mode 1 instead.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.i.love.india.marathivideostatus.activity.VideoViewActivity;

import java.io.File;

public final class WhatsAppShareListener implements View.OnClickListener {

    public final VideoViewActivity activity;

    public WhatsAppShareListener(VideoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        if (activity.floatingMenu.menuOpened) {
            activity.floatingMenu.close(true);
        }

        // The download check uses the video id as a string. Only a recorded download is shared
        // here, because the intent points at a file that must already exist.
        if(activity.databaseHelper.isDownloaded(String.valueOf(activity.videoId))) {
            if (activity.isPackageInstalled("com.whatsapp")) {
                // The path is Downloads/Video Status/<videoId>VID.mp4, matching what
                // ShareDialogRunnable downloads; for videoId 7 that is Video Status/7VID.mp4.
                File filenew = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Video Status/" + activity.videoId + "VID.mp4");
                // The package name is the FileProvider authority, so the provider must be declared
                // under that exact name or this call throws.
                Uri uri = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName(),filenew);
                Intent sendIntent1 = new Intent(Intent.ACTION_SEND);
                sendIntent1.setType("video/*");
                sendIntent1.putExtra(Intent.EXTRA_STREAM, uri);
                // The read grant lets WhatsApp open the content URI built above.
                sendIntent1.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                sendIntent1.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                sendIntent1.setPackage("com.whatsapp");
                activity.startActivity(sendIntent1);
            } else {
                Toast.makeText(activity.getApplicationContext(), "Please Install WhtasApp", Toast.LENGTH_SHORT).show();
            }
        } else {
            // The code 1 passed here is the same code that ShareDialogRunnable and
            // ShareDialogListener use for WhatsApp.
            activity.showAdWithDelay(1);
        }
    }
}
