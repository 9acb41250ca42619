/*
 * Toggles whether a VideoAdapter row's video is liked. It updates the adapter's DatabaseHelper and
 * the heart on the holder captured at bind time.
 */
package app.home.adapter;

import android.view.View;

import com.i.love.india.marathivideostatus.R;

public class VideoLikeClickListener
    implements View.OnClickListener {
  public final VideoAdapter adapter;
  public final int position;
  public final VideoAdapter.VideoViewHolder holder;

  @Override
  public void onClick(View v) {
    // A stored video is removed and an unstored one inserted, so repeated taps alternate between
    // the two icons.
    if (adapter.likeStore.isLiked(String.valueOf(adapter.videos.get(position).videoId))) {
      adapter.likeStore.removeLikedVideo(String.valueOf(adapter.videos.get(position).videoId));
      holder.likeIcon.setImageDrawable(adapter.context.getResources()
          .getDrawable(R.drawable.ic_icon_like_unselected));
    } else {
      // Passes the id as a String, then videoPath, imagePath, views, download, liked and
      // videoTitle, in the order the other like listeners use.
      adapter.likeStore.insertLikedVideo(String.valueOf(adapter.videos.get(position).videoId), adapter.videos.get(position).videoPath, adapter.videos.get(position).imagePath,
          adapter.videos.get(position).views, adapter.videos.get(position).download, adapter.videos.get(position).liked, adapter.videos.get(position).videoTitle);
      holder.likeIcon.setImageDrawable(adapter.context.getResources().getDrawable(R.drawable.ic_icon_like_selected));
    }
  }

  public VideoLikeClickListener(VideoAdapter adapter, int position, VideoAdapter.VideoViewHolder holder) {
    this.adapter = adapter;
    this.position = position;
    this.holder = holder;
  }
}
