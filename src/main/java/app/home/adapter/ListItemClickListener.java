package app.home.adapter;

import android.view.View;

/**
 * Passes a row tap to the SearchVideoAdapter callback. It uses the position captured when the row was
 * bound.
 */
public final class ListItemClickListener implements View.OnClickListener {

  public final SearchVideoAdapter.OnItemClickListener callback;
  public final int position;

  @Override
  public final void onClick(View view) {
    callback.onItemClick(position);
  }

  public ListItemClickListener(SearchVideoAdapter.OnItemClickListener callback, int position) {
    this.callback = callback;
    this.position = position;
  }
}
