/*
 * Sends the already downloaded file for the current video to a share chooser, along with a store
 * link built from the package name. If the database has no download record, it calls
 * activity.showAdWithDelay(4).
 */
package app.ui.listeners;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.core.content.FileProvider;

import com.i.love.india.marathivideostatus.activity.VideoViewActivity;
import com.i.love.india.marathivideostatus.fab.FloatingActionMenu;

import java.io.File;

public final class NormalShareListener implements View.OnClickListener {

    public final VideoViewActivity activity;

    public NormalShareListener(VideoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FloatingActionMenu menu = activity.floatingMenu;
        // Collapses the floating menu first when it is expanded.
        if (menu.menuOpened) {
            menu.close(true);
        }
        if (activity.databaseHelper.isDownloaded(String.valueOf(activity.videoId))) {
            // The file name is derived from the video id alone; for example, id 7 resolves to
            // Video Status/7VID.mp4 in the public Downloads folder.
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Video Status/" + activity.videoId + "VID.mp4");
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("video/*");
            // Throws IllegalArgumentException if no FileProvider with the package name as its
            // authority covers this file.
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName(), file));
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
            activity.startActivity(Intent.createChooser(intent, "Share via"));
        } else {
            // DownloadShareListener runs the same flow but passes 5 here.
            activity.showAdWithDelay(4);
        }
    }
}
