/*
 * Toggles the like state of a VideoItem row in VideoListAdapter. It writes to the adapter's
 * DatabaseHelper and swaps the heart on the holder captured at bind time.
 */
package app.home.adapter;

import android.view.View;

import com.i.love.india.marathivideostatus.R;

public class RelatedLikeClickListener implements View.OnClickListener {
  public final VideoListAdapter adapter;
  public final int position;
  public final VideoListAdapter.ListViewHolder holder;

  @Override
  public void onClick(View v) {
    // A liked video is removed and any other is inserted, so each tap flips the stored state and
    // the icon together without rebinding the row.
    if (adapter.likeStore.isLiked(String.valueOf(adapter.videos.get(position).getId()))) {
      adapter.likeStore.removeLikedVideo(String.valueOf(adapter.videos.get(position).getId()));
      holder.likeIcon.setImageDrawable(adapter.context.getResources()
          .getDrawable(R.drawable.ic_icon_like_unselected));
    } else {
      // The arguments are the id as a String (the same key isLiked checks), then the video URL,
      // thumbnail URL, view, download and like counts, and the title.
      adapter.likeStore.insertLikedVideo(String.valueOf(adapter.videos.get(position).getId()),
          adapter.videos.get(position).getVideoUrl(), adapter.videos.get(position).getThumbnailUrl(),
          adapter.videos.get(position).getViewCount(), adapter.videos.get(position).getDownloadCount(),
          adapter.videos.get(position).getLikeCount(), adapter.videos.get(position).getTitle());
      holder.likeIcon.setImageDrawable(adapter.context.getResources()
          .getDrawable(R.drawable.ic_icon_like_selected));
    }
  }

  public RelatedLikeClickListener(VideoListAdapter adapter, int position, VideoListAdapter.ListViewHolder holder) {
        this. adapter =adapter;
        this. position =position;
        this. holder =holder;
    }
}
