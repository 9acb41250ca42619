/*
 * Receives search results for MainActivity. When the body reports status 1, it installs a new
 * SearchVideoAdapter on the search list, with a VideoItemClickListener bound to the same response.
 */
package app.ui.listeners;

import app.home.adapter.SearchVideoAdapter;
import app.model.VideoListResponse;
import com.i.love.india.marathivideostatus.activity.MainActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoListCallback implements Callback<VideoListResponse> {
    public VideoListCallback(MainActivity activity) {
        this.activity = activity;
    }
    public final MainActivity activity;

    /**
     * Failures are ignored, so the previous results stay on screen.
     */
    @Override
    public void onFailure(Call<VideoListResponse> call, Throwable t) {

    }

    @Override
    public void onResponse(Call<VideoListResponse> call, Response<VideoListResponse> response) {
        // Retrofit gives a null body for non-2xx replies, so those also leave the list unchanged.
        if (response.body() != null) {
            if (response.body().getStatus() == 1) {
                SearchVideoAdapter videoAdapter = new SearchVideoAdapter(
                        activity.getApplicationContext(),
                        response.body().getVideos(),
                        new VideoItemClickListener(this, response));
                activity.searchRecyclerView.setAdapter(videoAdapter);
            }
        }
    }
}
