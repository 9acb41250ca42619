/*
 * Opens the tapped item of host.videos in VideoViewActivity. The intent carries that item's id,
 * path, image path, title, views, downloads and liked values as string extras. Based on
 * host.savedVideoId before the tap, it either starts the activity directly, or shows
 * host.progressDialog and posts DelayedDownloadLaunch for 1000 ms later. The counter is then
 * incremented and saved through host.prefsEditor.
 */
package app.video.fragments;

import android.content.Intent;
import android.os.Handler;

import com.i.love.india.marathivideostatus.R;
import com.i.love.india.marathivideostatus.activity.VideoViewActivity;

import app.home.adapter.VideoAdapter;

public final class DownloadVideoClickListener implements VideoAdapter.VideoClickCallback
{
    public final DownloadFragment host;

    public DownloadVideoClickListener(DownloadFragment host)
    {
        this.host = host;
    }

    @Override
    public void onItemClick(int position)
        {
            // position must index an existing entry of host.videos. Each value is converted with
            // String.valueOf, so the viewer receives text for every field.
            Intent intent = new Intent(host.activity, VideoViewActivity.class);
            intent.putExtra("VideoID", String.valueOf(host.videos.get(position).getId()));
            intent.putExtra("VideoPath",String.valueOf(host.videos.get(position).getPath()));
            intent.putExtra("ImagePath", String.valueOf(host.videos.get(position).getImagePath()));
            intent.putExtra("VideoTitle", String.valueOf(host.videos.get(position).getTitle()));
            intent.putExtra("VideoView", String.valueOf(host.videos.get(position).getViews()));
            intent.putExtra("VideoDownload", String.valueOf(host.videos.get(position).getDownloads()));
            intent.putExtra("Videoliked", String.valueOf(host.videos.get(position).getLiked()));

            // every third click shows the progress dialog and opens the video after a short delay
            if (host.savedVideoId % 3 == 0)
            {
                host.progressDialog.show();
                // The posted runnable starts the activity and dismisses the dialog shown one line
                // above.
                new Handler().postDelayed(new DelayedDownloadLaunch(host, intent), 1000L);
            } else {
                // No dialog appears on this path, and the launch is immediate.
                host.startActivity(intent);
            }

            // Example: if savedVideoId is 6, this tap is delayed, and the stored value becomes 7,
            // so the next two taps open at once. Incrementing before the test would shift the
            // pattern.
            host.savedVideoId++;
            // This writes under the same preference_video_key that the other listeners here use.
            host.prefsEditor.putInt(host.getString(R.string.preference_video_key), host.savedVideoId).apply();
        }
}
