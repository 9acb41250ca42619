/*
 * Sends a tap on a VideoAdapter row to its VideoClickCallback. It passes the position the row had
 * when it was bound.
 */
package app.home.adapter;

import android.view.View;

public final class VideoItemClickListener implements View.OnClickListener {

  public final VideoAdapter.VideoClickCallback callback;
  public final int position;

  @Override
  public final void onClick(View view) {
    callback.onItemClick(position);
  }

  public VideoItemClickListener(VideoAdapter.VideoClickCallback callback, int position) {
    this.callback = callback;
    this.position = position;
  }
}
