/*
 * Same as VideoItemClickListener, except that the activity is reached through a
 * MainActivityListener's outer.activity chain instead of a VideoListCallback. The tapped video's
 * fields are copied from the held Retrofit response into string extras for VideoViewActivity.
 */
package app.ui.listeners;

import android.content.Intent;

import app.home.adapter.SearchVideoAdapter;
import app.model.VideoListResponse;
import com.i.love.india.marathivideostatus.activity.MainActivityListener;
import com.i.love.india.marathivideostatus.activity.VideoViewActivity;

import retrofit2.Response;

public final class VideoItemClickListenerInner implements SearchVideoAdapter.OnItemClickListener {
    public VideoItemClickListenerInner(MainActivityListener callback, Response response) {
        this.outerCallback = callback;
        this.response = response;
    }

    public final MainActivityListener outerCallback;
    public final Response response;

    @Override
    public final void onItemClick(int position) {

        // The application context only supplies the package for the target class; the launch
        // itself happens on the activity further down.
        Intent intent = new Intent(outerCallback.outer.activity.getApplicationContext(), VideoViewActivity.class);

        // The cast assumes a non-null VideoListResponse body and a position inside its list. Nulls
        // become the string "null" through String.valueOf.
        intent.putExtra("VideoID", String.valueOf(((VideoListResponse) response.body()).getVideos().get(position).getId()));
        intent.putExtra("VideoPath", String.valueOf(((VideoListResponse) response.body()).getVideos().get(position).getVideoUrl()));
        intent.putExtra("ImagePath", String.valueOf(((VideoListResponse) response.body()).getVideos().get(position).getThumbnailUrl()));
        intent.putExtra("VideoTitle", String.valueOf(((VideoListResponse) response.body()).getVideos().get(position).getTitle()));
        intent.putExtra("VideoTag", String.valueOf(((VideoListResponse) response.body()).getVideos().get(position).getTag()));
        intent.putExtra("VideoView", String.valueOf(((VideoListResponse) response.body()).getVideos().get(position).getViewCount()));
        intent.putExtra("VideoDownload", String.valueOf(((VideoListResponse) response.body()).getVideos().get(position).getDownloadCount()));
        intent.putExtra("Videoliked", String.valueOf(((VideoListResponse) response.body()).getVideos().get(position).getLikeCount()));
        // Reached through the same outer chain as above, so that chain must still be set when an
        // item is tapped.
        outerCallback.outer.activity.startActivity(intent);
    }
}
