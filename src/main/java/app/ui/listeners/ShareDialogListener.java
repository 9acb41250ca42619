/*
 * Handles the send button of the download dialog once a video has been saved. The action code
 * picks the target. Code 1 sends to WhatsApp and code 3 to Instagram, each only after checking
 * that the app is installed. Codes 4 and 5 open the system chooser, and code 5 also toasts that
 * the download is complete. The video id, package name and installed-app check all come from
 * host.activity, and the dialog is dismissed after whichever branch ran.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

public final class ShareDialogListener implements View.OnClickListener {

    /**
     * Its activity field is the video screen whose videoId names the file to share.
     */
    public final DownloadProgressListener host;
    /**
     * Share target code. Values 1, 3, 4 and 5 each select one branch; any other value only
     * dismisses the dialog.
     */
    public final int action;
    public final Dialog dialog;

    public ShareDialogListener(DownloadProgressListener host, int action, Dialog dialog) {
        this.host = host;
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        File filenew;
        Uri uri;
        Intent sendIntent;

        // These are separate if statements rather than else-if, but action is final, so at most
        // one branch runs per click.
        if (action == 1) {
            if (!host.activity.isPackageInstalled("com.whatsapp")) {
                Toast.makeText(host.activity.getApplicationContext(), "Please Install WhtasApp", Toast.LENGTH_SHORT).show();
            } else {
                // The file is read from Downloads/Video Status/<videoId>VID.mp4, the name the
                // download task writes; for videoId 17 that is Video Status/17VID.mp4.
                filenew = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Video Status/" + host.activity.videoId + "VID.mp4");
                // The package name serves as the FileProvider authority; getUriForFile throws if
                // no provider is declared under it.
                uri = FileProvider.getUriForFile(host.activity.getApplicationContext(), host.activity.getPackageName(),filenew);
                sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("video/*");
                sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
                // The read grant lets the receiving app open the content URI. Of the four
                // branches, only this WhatsApp branch adds it.
                sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The store link is attached as text, so the shared video carries the app's store
                // page with it.
                sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + host.activity.getPackageName());
                // setPackage sends the intent only to WhatsApp, which is why the installed check
                // above is needed first.
                sendIntent.setPackage("com.whatsapp");
                host.activity.startActivity(sendIntent);
            }
        }
        if (action == 3) {
            if (!host.activity.isPackageInstalled("com.instagram.android")) {
                Toast.makeText(host.activity.getApplicationContext(), "Please Install Instagram", Toast.LENGTH_SHORT).show();
            } else {
                filenew = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Video Status/" + host.activity.videoId + "VID.mp4");
                uri = FileProvider.getUriForFile(host.activity.getApplicationContext(), host.activity.getPackageName(),filenew);
                sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("video/*");
                sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + host.activity.getPackageName());
                sendIntent.setPackage("com.instagram.android");
                host.activity.startActivity(sendIntent);
            }
        }
        if (action == 4) {
            File file1 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Video Status/" + host.activity.videoId + "VID.mp4");
            Uri uri1 = FileProvider.getUriForFile(host.activity.getApplicationContext(), host.activity.getPackageName(),file1);
            Intent shareIntent1 = new Intent(Intent.ACTION_SEND);
            shareIntent1.setType("video/*");
            shareIntent1.putExtra(Intent.EXTRA_STREAM, uri1);
            shareIntent1.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + host.activity.getPackageName());
            // The chooser lets the user pick the receiving app on each share.
            host.activity.startActivity(Intent.createChooser(shareIntent1, "Share via"));
        }
        if (action == 5) {

            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Video Status/" + host.activity.videoId + "VID.mp4");
            Uri uri1 = FileProvider.getUriForFile(host.activity.getApplicationContext(), host.activity.getPackageName(),file);
            Intent shareIntent1 = new Intent(Intent.ACTION_SEND);
            shareIntent1.setType("video/*");
            shareIntent1.putExtra(Intent.EXTRA_STREAM, uri1);
            shareIntent1.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + host.activity.getPackageName());
            host.activity.startActivity(Intent.createChooser(shareIntent1, "Share via"));
            // Apart from this toast, code 5 does the same as code 4; the toast appears after the
            // chooser has been started.
            Toast.makeText(host.activity.getApplicationContext(), "Download Complete", Toast.LENGTH_SHORT).show();
        }

        // The dialog is dismissed last, after the share intent has been started, on every path
        // including unknown codes.
        dialog.dismiss();
    }
}
