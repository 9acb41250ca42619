/*
 * Shares the current video from the floating menu when the database has a download record for it.
 * If there is no record, it calls activity.showAdWithDelay(5) instead.
 */
package app.ui.listeners;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.core.content.FileProvider;

import com.i.love.india.marathivideostatus.activity.VideoViewActivity;
import com.i.love.india.marathivideostatus.fab.FloatingActionMenu;

import java.io.File;

public final class DownloadShareListener implements View.OnClickListener {

    public final VideoViewActivity activity;

    public DownloadShareListener(VideoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FloatingActionMenu menu = activity.floatingMenu;
        // An open menu is collapsed first, so it does not stay expanded behind the share chooser.
        if (menu.menuOpened) {
            menu.close(true);
        }
        if (activity.databaseHelper.isDownloaded(String.valueOf(activity.videoId))) {
            // The file path is rebuilt from the id rather than looked up; for example, id 42 gives
            // Video Status/42VID.mp4 under the public Downloads folder.
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Video Status/" + activity.videoId + "VID.mp4");
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("video/*");
            // getUriForFile throws IllegalArgumentException unless a FileProvider whose authority
            // is the package name covers this path.
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName(), file));
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
            activity.startActivity(Intent.createChooser(intent, "Share via"));
        } else {
            // Apart from this argument, which is 4 there, the flow is identical to
            // NormalShareListener.
            activity.showAdWithDelay(5);
        }
    }
}
