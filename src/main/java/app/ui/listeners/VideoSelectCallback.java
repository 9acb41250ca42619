/*
 * Responds to a tap on a related video by copying that item's id, URL, thumbnail, title and counts
 * into the activity and refreshing its text and heart icon. It then starts playback: every third
 * selection, counted by savedCount, first shows the progress dialog and hands off to
 * ProgressDismissTask after one second. The others post a VideoSetupRunnable straight away. The
 * counter is then raised and saved to preferences, so the rhythm carries over between launches.
 */
package app.ui.listeners;

import android.os.Handler;

import com.i.love.india.marathivideostatus.R;
import com.i.love.india.marathivideostatus.activity.VideoViewActivity;
import com.i.love.india.marathivideostatus.activity.VideoViewActivity.VideoLoadCallback;

import app.home.adapter.VideoListAdapter.ListClickCallback;
import app.model.VideoListResponse;

import retrofit2.Response;

public final class VideoSelectCallback implements ListClickCallback {
    public final VideoLoadCallback owner;
    /**
     * Kept as a raw Response; its body is cast to VideoListResponse on every read.
     */
    public final Response response;

    public VideoSelectCallback(VideoLoadCallback owner, Response response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final void onItemClick(int position) {
        // position indexes the video list in the stored response body, so it must match the order
        // of the list the tapped row was bound from.
        owner.activity.videoId = String.valueOf(((VideoListResponse)response.body()).getVideos().get(position).getId());
        owner.activity.videoPath = ((VideoListResponse)response.body()).getVideos().get(position).getVideoUrl();
        owner.activity.imagePath = ((VideoListResponse)response.body()).getVideos().get(position).getThumbnailUrl();
        owner.activity.videoTitle = ((VideoListResponse)response.body()).getVideos().get(position).getTitle();
        owner.activity.viewCountText = ((VideoListResponse)response.body()).getVideos().get(position).getViewCount();
        owner.activity.downloadCountText = ((VideoListResponse)response.body()).getVideos().get(position).getDownloadCount();
        owner.activity.likeCountText = ((VideoListResponse)response.body()).getVideos().get(position).getLikeCount();
        VideoViewActivity activity = owner.activity;
        // The activity fields were just filled above, so the screen shows the newly selected
        // video's title and counts.
        activity.titleText.setText(activity.videoTitle);
        activity.downloadText.setText(activity.downloadCountText);
        activity.likeText.setText(activity.likeCountText);
        activity.viewText.setText(activity.viewCountText);
        // The like check uses the videoId just stored, so the heart follows the new video and not
        // the previous one.
        if (owner.activity.databaseHelper.isLiked(owner.activity.videoId)) {
            activity.likeImage.setImageResource(R.drawable.ic_icon_like_selected);
        } else {
            activity.likeImage.setImageResource(R.drawable.ic_icon_like_unselected);
        }

        // On every third selection the video is set up after a delay, together with the interstitial ad
        if (owner.activity.savedCount % 3 == 0) {
            // With savedCount at 0 the first tap takes this branch, counts 1 and 2 take the other,
            // and 3 comes back here; the value is read before the increment below.
            owner.activity.progressDialog.show();
            new Handler().postDelayed(new ProgressDismissTask(owner), 1000L);
        } else {
            // Posting to videoLayout queues the setup on that view's message queue instead of
            // running it inside this click.
            String videoPath = owner.activity.videoPath;
            owner.activity.videoLayout.post(new VideoSetupRunnable(owner.activity, videoPath));
        }

        ++owner.activity.savedCount;
        // The incremented count is saved under the preference_video_key string; apply writes it
        // asynchronously.
        owner.activity.preferencesEditor.putInt(owner.activity.getString(R.string.preference_video_key), owner.activity.savedCount).apply();
    }
}
