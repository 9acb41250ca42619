/*
 * Handles a tap on the heart of a favorite row by unliking that video and dropping it from the
 * adapter's list.
 */
package app.home.adapter;

import android.view.View;

import com.i.love.india.marathivideostatus.R;

public class FavoriteRemoveClickListener
    implements View.OnClickListener {
  public final FavoriteAdapter adapter;
  public final int position;
  public final FavoriteAdapter.FavoriteViewHolder holder;

  @Override
  public void onClick(View v) {
    // Only a video that is still in the like store is changed; otherwise the tap does nothing and
    // the row stays.
    if (adapter.likeStore.isLiked(String.valueOf(adapter.favorites.get(position).videoId))) {
      adapter.likeStore.removeLikedVideo(String.valueOf(adapter.favorites.get(position).videoId));
      holder.likeIcon.setImageDrawable(adapter.context.getResources()
          .getDrawable(R.drawable.ic_icon_like_unselected));
      // Removes the entry at the bound position from the list shared with the caller;
      // notifyDataSetChanged then rebinds every row, so later listeners hold the shifted
      // positions.
      adapter.favorites.remove(position);
      adapter.notifyDataSetChanged();
    }
  }

  public FavoriteRemoveClickListener(FavoriteAdapter adapter, int position, FavoriteAdapter.FavoriteViewHolder holder) {
    this.adapter = adapter;
    this.position = position;
    this.holder = holder;
  }
}
