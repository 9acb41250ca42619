/*
 * Sends a tap on a favorite row to the FavoriteClickCallback. It passes the position that was
 * fixed when the row was bound.
 */
package app.home.adapter;

import android.view.View;

public final class FavoriteItemClickListener implements View.OnClickListener {

  public final FavoriteAdapter.FavoriteClickCallback callback;
  public final int position;

  @Override
  public final void onClick(View view) {
    callback.onItemClick(position);
  }

  public FavoriteItemClickListener(FavoriteAdapter.FavoriteClickCallback callback, int position) {
    this.callback = callback;
    this.position = position;
  }
}
