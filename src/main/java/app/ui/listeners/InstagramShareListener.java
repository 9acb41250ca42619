/*
 * Handles the Instagram share action on the video screen. If the floating menu is open, it closes
 * it first. A video recorded as downloaded is sent straight to Instagram, or a toast asks the user
 * to install Instagram. A video not yet downloaded goes to showAdWithDelay with mode 3 instead.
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

public final class InstagramShareListener implements View.OnClickListener {

    public final VideoViewActivity activity;

    public  InstagramShareListener(VideoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        if (activity.floatingMenu.menuOpened) {
            activity.floatingMenu.close(true);
        }

        // The download check uses the video id as a string. Only a recorded download is shared
        // here, because the intent points at a file that must already exist.
        if (activity.databaseHelper.isDownloaded(String.valueOf(activity.videoId))) {
            if (activity.isPackageInstalled("com.instagram.android")) {
                // The path is Downloads/Video Status/<videoId>VID.mp4, the same name
                // ShareDialogRunnable downloads to; for videoId 42 that is Video Status/42VID.mp4.
                File filenew = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Video Status/" + activity.videoId + "VID.mp4");
                // The package name is used as the FileProvider authority, so a provider must be
                // declared under that exact authority or getUriForFile throws.
                Uri uri = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName(),filenew);
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("video/*");
                sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
                // The store link goes along as text, so the post carries the app link together
                // with the video.
                sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                sendIntent.setPackage("com.instagram.android");
                activity.startActivity(sendIntent);
            } else {
                Toast.makeText(activity.getApplicationContext(), "Please Install Instagram", Toast.LENGTH_SHORT).show();
            }
        } else {
            // The code 3 passed here is the same code that ShareDialogRunnable and
            // ShareDialogListener use for Instagram.
            activity.showAdWithDelay(3);
        }
    }
}
