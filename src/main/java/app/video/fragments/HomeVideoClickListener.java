package app.video.fragments;

import android.content.Intent;
import android.os.Handler;

import com.i.love.india.marathivideostatus.R;
import com.i.love.india.marathivideostatus.activity.VideoViewActivity;

import app.home.adapter.VideoListAdapter;
import app.model.VideoListResponse;
import retrofit2.Response;

/**
 * Opens a video from the list response captured at construction, not from any list kept by the
 * fragment.
 */
public final class HomeVideoClickListener implements VideoListAdapter.ListClickCallback
{
    public final HomeFragment.ListCallback holder;
    public final Response response;

    public HomeVideoClickListener(HomeFragment.ListCallback holder, Response response)
    {
        this.holder = holder;
        this.response = response;
    }

    @Override
    public void onItemClick(int position)
    {
        Intent intent = new Intent(holder.fragment.activity, VideoViewActivity.class);
        // body() is cast to VideoListResponse for every extra, and position must index that
        // response's video list.
        intent.putExtra("VideoID", String.valueOf(((VideoListResponse) response.body()).getVideos().get(position).getId()));
        intent.putExtra("VideoPath", String.valueOf(((VideoListResponse) response.body()).getVideos().get(position).getVideoUrl()));
        intent.putExtra("ImagePath", String.valueOf(((VideoListResponse) response.body()).getVideos().get(position).getThumbnailUrl()));
        intent.putExtra("VideoTitle", String.valueOf(((VideoListResponse) response.body()).getVideos().get(position).getTitle()));
        // VideoTag is sent only for server videos; the download and favourite listeners leave it out.
        intent.putExtra("VideoTag", String.valueOf(((VideoListResponse) response.body()).getVideos().get(position).getTag()));
        intent.putExtra("VideoView", String.valueOf(((VideoListResponse) response.body()).getVideos().get(position).getViewCount()));
        intent.putExtra("VideoDownload", String.valueOf(((VideoListResponse) response.body()).getVideos().get(position).getDownloadCount()));
        intent.putExtra("Videoliked", String.valueOf(((VideoListResponse) response.body()).getVideos().get(position).getLikeCount()));

        // every third click shows the progress dialog and opens the video after a short delay
        if (holder.fragment.savedVideoId % 3 == 0)
        {
            // Counts 0, 3 and 6 take this path, while 1, 2, 4 and 5 open at once.
            holder.fragment.progressDialog.show();
            // The no-argument Handler posts to the calling thread's looper after 1000 ms.
            new Handler().postDelayed(new DelayedHomeLaunch(holder, intent), 1000L);
        } else {
            holder.fragment.startActivity(intent);
        }

        // The count rises only after the check, so a starting count of 0 is delayed.
        holder.fragment.savedVideoId++;
        holder.fragment.prefsEditor.putInt(holder.fragment.getString(R.string.preference_video_key), holder.fragment.savedVideoId).apply();
    }
}
