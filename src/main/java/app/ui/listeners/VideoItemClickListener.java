/*
 * Opens VideoViewActivity for a tapped search result created by VideoListCallback. It copies the
 * chosen video's fields from the stored Retrofit response into string extras. The body is reread
 * for every field, so this response must be the one whose list backs the adapter.
 */
package app.ui.listeners;

import android.content.Intent;

import app.home.adapter.SearchVideoAdapter;
import app.model.VideoListResponse;
import com.i.love.india.marathivideostatus.activity.VideoViewActivity;

import retrofit2.Response;

public final class VideoItemClickListener implements SearchVideoAdapter.OnItemClickListener {
    public VideoItemClickListener(VideoListCallback callback, Response response) {
        this.callback = callback;
        this.response = response;
    }

    public final VideoListCallback callback;
    public final Response response;

    @Override
    public final void onItemClick(int position) {

        Intent intent = new Intent(callback.activity.getApplicationContext(), VideoViewActivity.class);

        // position indexes the response's video list and must be below its size. String.valueOf
        // turns a null field into the text "null" and a count of 1200 into "1200".
        intent.putExtra("VideoID", String.valueOf(((VideoListResponse) response.body()).getVideos().get(position).getId()));
        intent.putExtra("VideoPath", String.valueOf(((VideoListResponse) response.body()).getVideos().get(position).getVideoUrl()));
        intent.putExtra("ImagePath", String.valueOf(((VideoListResponse) response.body()).getVideos().get(position).getThumbnailUrl()));
        intent.putExtra("VideoTitle", String.valueOf(((VideoListResponse) response.body()).getVideos().get(position).getTitle()));
        intent.putExtra("VideoTag", String.valueOf(((VideoListResponse) response.body()).getVideos().get(position).getTag()));
        intent.putExtra("VideoView", String.valueOf(((VideoListResponse) response.body()).getVideos().get(position).getViewCount()));
        intent.putExtra("VideoDownload", String.valueOf(((VideoListResponse) response.body()).getVideos().get(position).getDownloadCount()));
        intent.putExtra("Videoliked", String.valueOf(((VideoListResponse) response.body()).getVideos().get(position).getLikeCount()));
        // The activity starts the intent rather than the application context used to build it, so
        // no new-task flag is needed.
        callback.activity.startActivity(intent);
    }
}
