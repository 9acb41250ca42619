/*
 * Toggles the current video's like state. A liked video is removed from the liked table and its
 * icon cleared; otherwise all of its display fields are stored and the icon filled.
 */
package app.ui.listeners;

import android.view.View;

import com.i.love.india.marathivideostatus.R;
import com.i.love.india.marathivideostatus.activity.VideoViewActivity;

public final class VideoLikeListener implements View.OnClickListener {

    public final VideoViewActivity activity;

    public VideoLikeListener(VideoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The database state decides the branch, not the icon, so the icon always follows whatever
        // isLiked reports.
        if (activity.databaseHelper.isLiked(activity.videoId)) {
            activity.likeImage.setImageResource(R.drawable.ic_icon_like_unselected);
            activity.databaseHelper.removeLikedVideo(activity.videoId);
        } else {
            activity.databaseHelper.insertLikedVideo(activity.videoId, activity.videoPath, activity.imagePath, activity.viewCountText, activity.downloadCountText, activity.likeCountText, activity.videoTitle);
            activity.likeImage.setImageResource(R.drawable.ic_icon_like_selected);
        }
    }
}
