/*
 * Runs a share request for the current video with a mode code: 1 for WhatsApp, 3 for Instagram,
 * and 4 or 5 for the system chooser. It first needs storage write permission; if that is missing,
 * it stores the mode in activity.pendingMode and requests it. A video recorded as downloaded is
 * sent at once. Otherwise a non-cancelable dialog opens, a native ad starts loading into it, and a
 * download is enqueued whose DownloadProgressListener drives that dialog. After either path it
 * calls d on a present interstitial ad and dismisses the activity's progress dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.RemoteException;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.i.love.india.marathivideostatus.R;
import com.i.love.india.marathivideostatus.activity.VideoViewActivity;

import d.c.b.a.f.a.hd;
import d.c.b.a.f.a.ht2;
import d.c.b.a.f.a.hu2;
import d.c.b.a.f.a.i5;
import d.c.b.a.f.a.j1;
import d.c.b.a.f.a.k1;
import d.c.b.a.f.a.ku2;
import d.c.b.a.f.a.lg;
import d.c.b.a.f.a.mu2;
import d.c.b.a.f.a.ot2;
import d.c.b.a.f.a.y1;
import d.c.b.a.f.a.z1;

import com.liulishuo.okdownload.DownloadTask;

import java.io.File;
import java.util.Collections;

import app.config.AdSettings;

public final class ShareDialogRunnable implements Runnable {

    public final VideoViewActivity activity;
    /**
     * Share target code. It is also passed to DownloadProgressListener, so the send step after the
     * download uses the same target.
     */
    public final int mode;

    public ShareDialogRunnable(VideoViewActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void run() {

        // checkSelfPermission exists only from API 23. Without the permission, the step waits for
        // the answer: the activity's onRequestPermissionsResult runs it again with pendingMode set.
        if (Build.VERSION.SDK_INT >= 23) {
            // When pendingMode is already non-zero, the request is not repeated and the run
            // carries on to the dialog.
            if(activity.checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED && activity.pendingMode == 0) {
                activity.pendingMode = mode;
                ActivityCompat.requestPermissions(activity, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                // The progress dialog must be dismissed here because this early return skips the
                // dismiss at the end of the method.
                activity.progressDialog.dismiss();
                return;
            }
        }

        // The dialog is built on every run past the permission check, but it is only shown on the
        // download path.
        Dialog dialog = new Dialog(activity, R.style.Theme_AppCompat_DayNight_Dialog_MinWidth);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so the user cannot dismiss it with back while the download is in
        // progress.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_dailoge);
        TextView percentage = dialog.findViewById(R.id.txt_percent);
        TextView actionTitle = dialog.findViewById(R.id.txt_action_title);
        CardView send = dialog.findViewById(R.id.send);
        // The ad container is kept on the activity, where code that holds only the activity can
        // reach it.
        activity.adContainer = dialog.findViewById(R.id.google_native_lay);
        ProgressBar progress = dialog.findViewById(R.id.progressbarr);

        // A recorded download means the file is already under Downloads/Video Status, so it is
        // shared without downloading again.
        if(activity.databaseHelper.isDownloaded(activity.videoId)) {
            if (mode == 1) {
                if (!activity.isPackageInstalled("com.whatsapp")) {
                    Toast.makeText(activity.getApplicationContext(), "Please Install WhtasApp", Toast.LENGTH_SHORT).show();
                } else {
                    // The file name is <videoId>VID.mp4 inside Downloads/Video Status, matching
                    // the name the download task below writes; for videoId 42 that is 42VID.mp4.
                    File filenew = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Video Status/" + activity.videoId + "VID.mp4");
                    Uri uri = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName(),filenew);
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("video/*");
                    sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    // Only the WhatsApp branch adds the read grant for the content URI.
                    sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                    // setPackage restricts the intent to WhatsApp, so the installed check above
                    // guards this call.
                    sendIntent.setPackage("com.whatsapp");
                    activity.startActivity(sendIntent);
                }
            }
            if (mode == 3) {
                if (!activity.isPackageInstalled("com.instagram.android")) {
                    Toast.makeText(activity.getApplicationContext(), "Please Install Instagram", Toast.LENGTH_SHORT).show();
                } else {
                    File filenew = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Video Status/" + activity.videoId + "VID.mp4");
                    Uri uri = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName(),filenew);
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("video/*");
                    sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                    // setPackage restricts delivery to Instagram, so this branch also depends on
                    // the installed check.
                    sendIntent.setPackage("com.instagram.android");
                    activity.startActivity(sendIntent);
                }
            }
            if (mode == 4) {
                File file1 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Video Status/" + activity.videoId + "VID.mp4");
                Uri uri1 = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName(),file1);
                Intent shareIntent1 = new Intent(Intent.ACTION_SEND);
                shareIntent1.setType("video/*");
                shareIntent1.putExtra(Intent.EXTRA_STREAM, uri1);
                shareIntent1.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                activity.startActivity(Intent.createChooser(shareIntent1, "Share via"));
            }
            if (mode == 5) {

                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Video Status/" + activity.videoId + "VID.mp4");
                Uri uri1 = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName(),file);
                Intent shareIntent1 = new Intent(Intent.ACTION_SEND);
                shareIntent1.setType("video/*");
                shareIntent1.putExtra(Intent.EXTRA_STREAM, uri1);
                shareIntent1.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                activity.startActivity(Intent.createChooser(shareIntent1, "Share via"));
                // Mode 5 differs from mode 4 only by this toast.
                Toast.makeText(activity.getApplicationContext(), "Download Complete", Toast.LENGTH_SHORT).show();
            }
        } else {

            // Load the native ad shown inside the download dialog
            String nativeAdId = AdSettings.get(activity, "third_native");
            d.c.b.a.a.o.i(activity, "context cannot be null");
            ku2 clientFactory = mu2.a.c;
            hd adapterCreator = new hd();
            // The ad unit id read from AdSettings under "third_native" is passed here together
            // with the activity.
            d.c.b.a.f.a.q loaderBuilder = (d.c.b.a.f.a.q) new hu2(clientFactory, activity, nativeAdId, adapterCreator).d(activity, false);
            NativeAdLoadedListener loadedListener = new NativeAdLoadedListener(activity);
            // Each builder call sits in its own try, so a RemoteException at one step is caught
            // with its own message and the remaining setup still runs.
            try {
                loaderBuilder.Z1(new lg(loadedListener));
            } catch (RemoteException e) {
                d.c.b.a.b.a.m3("Failed to add google native ad listener", e);
            }
            // VideoViewAdListener gets this loader's ad events, apart from the loaded-ad listener
            // attached above.
            VideoViewAdListener adListener = new VideoViewAdListener(activity);
            try {
                loaderBuilder.p0(new ht2(adListener));
            } catch (RemoteException e) {
                d.c.b.a.b.a.m3("Failed to set AdListener.", e);
            }
            // The options are built from a builder left at its defaults.
            d.c.b.a.a.w.d_2.a optionsBuilder = new d.c.b.a.a.w.d_2.a();
            d.c.b.a.a.w.d_2 nativeAdOptions = new d.c.b.a.a.w.d_2(optionsBuilder);
            try {
                loaderBuilder.F2(new i5(nativeAdOptions));
            } catch (RemoteException e) {
                d.c.b.a.b.a.m3("Failed to specify native ad options", e);
            }
            d.c.b.a.a.e_2 adLoader;
            // If building fails, a fallback loader made from a new z1 and y1 is used, so adLoader
            // is always assigned before the load call below.
            try {
                adLoader = new d.c.b.a.a.e_2(activity, loaderBuilder.b(), ot2.a);
            } catch (RemoteException e) {
                d.c.b.a.b.a.X2("Failed to build AdLoader.", e);
                z1 stubBuilder = new z1();
                adLoader = new d.c.b.a.a.e_2(activity, new y1(stubBuilder), ot2.a);
            }
            j1 requestBuilder = new j1();
            requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
            k1 adRequest = new k1(requestBuilder);
            try {
                // A failure to load is caught, so the dialog still shows and the download still
                // starts without an ad.
                adLoader.c.W(adLoader.a_4.a(adLoader.b, adRequest));
            } catch (RemoteException e) {
                d.c.b.a.b.a.X2("Failed to load ad.", e);
            }

            // The dialog is shown before the task is enqueued, so it is already on screen when the
            // listener starts receiving the download's progress.
            dialog.show();

            // The target directory is Downloads/Video Status, and the task below names the file
            // <videoId>VID.mp4, the same path every share branch reads back.
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Video Status");
            DownloadTask task = new DownloadTask(activity.videoPath, Uri.fromFile(file), 0, 4096, 16384, 65536, 2000, true, 16, null,
                    activity.videoId + "VID.mp4", false, false, null, null, null);
            // The listener is attached before enqueueing, so no callback can fire without it.
            // Enqueue the download unless the same task is already running or waiting
            task.enqueue(new DownloadProgressListener(activity, progress, percentage, actionTitle, send, mode, dialog));
        }

        // Both the downloaded path and the download path reach this point, so d is called whenever
        // an interstitial ad object exists.
        if (activity.interstitialAd != null) {
            activity.interstitialAd.d(activity);
        }

        // On every path past the permission check, the activity's progress dialog is dismissed
        // here.
        activity.progressDialog.dismiss();
    }
}
