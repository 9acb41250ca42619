/*
 * Follows one okdownload task for VideoViewActivity and mirrors its progress into a dialog's
 * progress bar and two text views. fetchProgress adds each incoming chunk to a running byte count
 * and redraws the percent and size. taskEnd then either records the video in the activity's
 * database and hands the card's clicks to a ShareDialogListener, or reports failure and closes the
 * dialog. The start and connect callbacks are empty, so nothing on screen changes until the first
 * bytes arrive.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.i.love.india.marathivideostatus.activity.VideoViewActivity;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener2;

import java.util.List;
import java.util.Map;

public class DownloadProgressListener extends DownloadListener2 {


    public DownloadProgressListener(
            VideoViewActivity activity,
            ProgressBar progressBar,
            TextView statusTV,
            TextView sizeTV,
            CardView cardView,
            int i,
            Dialog dialog) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.statusTV = statusTV;
        this.sizeTV = sizeTV;
        this.cardView = cardView;
        this.taskId = i;
        this.dialog = dialog;
    }

    public final VideoViewActivity activity;
    public final ProgressBar progressBar;
    public final TextView statusTV;
    public final TextView sizeTV;
    public final CardView cardView;
    public final int taskId;
    public final Dialog dialog;

    /**
     * Running total across all blocks of this task; only fetchProgress adds to it, and it is never
     * reset on this instance.
     */
    public long downloadedBytes;
    /**
     * Filled in only on completion, and left null when the task exposes no file.
     */
    public String downloadPath;

    @Override
    public void taskStart(DownloadTask downloadTask) {
    }

    @Override
    public void connectTrialEnd(
            DownloadTask task,
            int responseCode,
            Map<String, List<String>> responseHeaders) {
    }

    @Override
    public void connectEnd(DownloadTask downloadTask, int currentOffset,
                  int totalLength, Map<String, List<String>> responseHeaders) {
    }

    /**
     * Moves the bar and shows the percent and the size downloaded so far.
     */
    @Override
    public void fetchProgress(DownloadTask task, int blockIndex, long increaseBytes) {
        downloadedBytes += increaseBytes;
        // The total is 0 while the task has no info yet; the next line checks for this, so it
        // shows 0% instead of dividing by zero.
        long total = task.getInfo() != null ? task.getInfo().getTotalLength() : 0;
        // Example: 512,000 of 2,048,000 bytes gives 51,200,000 / 2,048,000 = 25. The
        // multiplication is done in long, so large files do not overflow before the division.
        int percent = total > 0 ? (int) (downloadedBytes * 100 / total) : 0;
        progressBar.setProgress(percent);
        statusTV.setText(percent + "%");
        // Integer division truncates to whole kilobytes, so the same example shows 500 KB / 2000
        // KB.
        sizeTV.setText(downloadedBytes / 1024 + " KB / " + total / 1024 + " KB");
    }

    /**
     * A finished download is recorded and the dialog's card becomes the share button; a failed
     * one is reported and closes the dialog.
     */
    @Override
    public void taskEnd(DownloadTask task, EndCause cause, Exception realCause) {
        if (cause == EndCause.COMPLETED) {
            downloadPath = task.getFile() != null ? task.getFile().getPath() : null;
            progressBar.setProgress(100);
            statusTV.setText("100%");
            activity.databaseHelper.insertDownloadedVideo(activity.videoId, activity.videoPath, activity.imagePath,
                    activity.viewCountText, activity.downloadCountText, activity.likeCountText, activity.videoTitle);
            cardView.setOnClickListener(new ShareDialogListener(this, taskId, dialog));
        } else {
            // Every EndCause other than COMPLETED lands here, including cancellation and errors.
            Toast.makeText(activity.getApplicationContext(), "Download Failed", Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        }
    }

}
