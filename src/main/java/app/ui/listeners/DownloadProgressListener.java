package app.ui.listeners;

import android.app.Dialog;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.i.love.india.marathivideostatus.activity.VideoViewActivity;

import java.util.List;
import java.util.Map;

/**
 * Each instance is bound to one dialog and its progress bar, status, size and card views, fixed at
 * construction.
 */
public class DownloadProgressListener extends d.e.a.f.m.b_2 {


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
     * Java defaults apply: 0 bytes and a null path until assigned.
     */
    public long downloadedBytes;
    public String downloadPath;

    @Override
    public void b(d.e.a.c_2 downloadTask) {
    }

    @Override
    public void h(
            d.e.a.c_2 task,
            int responseCode,
            Map<String, List<String>> responseHeaders) {
    }

    @Override
    public void k(d.e.a.c_2 downloadTask, int currentOffset,
                  int totalLength, Map<String, List<String>> responseHeaders) {
    }

}
