/*
 * Sends a tap on a VideoListAdapter row to its ListClickCallback. It passes the position captured
 * when the row was bound.
 */
package app.home.adapter;

import android.view.View;

public class ViewHolderClickListener implements View.OnClickListener {
  public final VideoListAdapter.ListClickCallback listener;
  public final int position;

  public ViewHolderClickListener(VideoListAdapter.ListViewHolder holder, VideoListAdapter.ListClickCallback listener, int position) {
    this.listener = listener;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    listener.onItemClick(this.position);
  }
}
