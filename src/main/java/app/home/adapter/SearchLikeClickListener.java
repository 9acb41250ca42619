/*
 * Toggles a liked video for a SearchVideoAdapter row, using that adapter's databaseHelper, its
 * videos list and the holder captured when the row was bound.
 */
package app.home.adapter;

import android.view.View;

import com.i.love.india.marathivideostatus.R;

public final class SearchLikeClickListener
    implements View.OnClickListener {
  public final SearchVideoAdapter adapter;
  public final int position;
  public final SearchVideoAdapter.VideoViewHolder holder;

  @Override
  public final void onClick(View view) {
    // The String form of the row's id is the key for the check, the removal and the insertion, so
    // all three refer to the same stored entry.
    if (this.adapter.databaseHelper.isLiked(String.valueOf(this.adapter.videos.get(this.position).getId()))) {
      this.adapter.databaseHelper.removeLikedVideo(String.valueOf(this.adapter.videos.get(this.position).getId()));
      // Only this holder's icon changes; the adapter is not notified, so the row is not rebound.
      holder.likeIcon.setImageDrawable(this.adapter.context.getResources()
          .getDrawable(R.drawable.ic_icon_like_unselected));
    } else {
      // Stores seven values in the same order the other like listeners use: id, video URL,
      // thumbnail URL, view count, download count, like count and title.
      this.adapter.databaseHelper.insertLikedVideo(String.valueOf(this.adapter.videos.get(this.position).getId()), this.adapter.videos.get(this.position).getVideoUrl(), this.adapter.videos.get(this.position).getThumbnailUrl(), this.adapter.videos.get(this.position).getViewCount(), this.adapter.videos.get(this.position).getDownloadCount(), this.adapter.videos.get(this.position).getLikeCount(), this.adapter.videos.get(this.position).getTitle());
      holder.likeIcon.setImageDrawable(this.adapter.context.getResources()
          .getDrawable(R.drawable.ic_icon_like_selected));
    }

  }

  public SearchLikeClickListener(SearchVideoAdapter adapter, int position, SearchVideoAdapter.VideoViewHolder holder) {
    this.adapter = adapter;
    this.position = position;
    this.holder = holder;
  }
}
