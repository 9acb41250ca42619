/*
 * Shows a List of VideoItem entries as video cards, reading each field through its getters. Each
 * bind checks the adapter's DatabaseHelper for the video's id to pick the heart icon. It fills the
 * title and counts and loads the thumbnail through Glide. Heart taps go to
 * RelatedLikeClickListener, which toggles the like through this adapter's public fields. Row taps
 * reach the caller's ListClickCallback through ViewHolderClickListener, with the bound position.
 */
package app.home.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.i.love.india.marathivideostatus.R;

import app.database.DatabaseHelper;
import app.model.VideoListResponse.VideoItem;

import java.util.List;

public class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * Kept by reference; RelatedLikeClickListener indexes this list with the position it captured at
   * bind.
   */
  public List<VideoItem> videos;
  public Context context;
  public ListClickCallback listener;
  /**
   * Public so RelatedLikeClickListener can use the same helper that binding reads.
   */
  public DatabaseHelper likeStore;

  /**
   * Receives the position of the tapped row as it was when the row was bound.
   */
  public interface ListClickCallback {
    void onItemClick(int position);
  }

  public VideoListAdapter(Context context, List<VideoItem> videos, ListClickCallback callback) {
    this.context = context;
    this.listener = callback;
    this.videos = videos;
    likeStore = new DatabaseHelper(context);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // The parent is passed only for layout params; RecyclerView attaches the view itself.
    View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_video, parent, false);
    return new ListViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
    ListViewHolder listViewHolder = (ListViewHolder) holder;
    // getId() is turned into a String, the same key the like listener stores under, so the icon
    // matches what a heart tap last wrote.
    if (likeStore.isLiked(String.valueOf(videos.get(position).getId()))) {
      listViewHolder.likeIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_icon_like_selected));
    } else {
      listViewHolder.likeIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_icon_like_unselected));
    }
    listViewHolder.titleView.setText(videos.get(position).getTitle());
    // Made anew on every bind so that a recycled view toggles the video at its current position.
    listViewHolder.likeLayout.setOnClickListener(new RelatedLikeClickListener(this, position, listViewHolder));
    // A view count of 300 shows as "View 300"; the download line is built the same way.
    listViewHolder.viewCountView.setText("View "+videos.get(position).getViewCount());
    listViewHolder.downloadView.setText("Download "+videos.get(position).getDownloadCount());
    // The thumbnail is cropped first and then given 8 pixel rounded corners, so the rounding lands
    // on the visible image.
    Glide.with(context)
        .load(videos.get(position).getThumbnailUrl())
        .transform(new CenterCrop(),
            new RoundedCorners(8)).into(listViewHolder.thumbnail);
    final ListClickCallback callback = listener;
    // The holder is passed along with the callback and the bound position.
    listViewHolder.itemView.setOnClickListener(new ViewHolderClickListener(listViewHolder, callback, position));
    // Loaded from assets per bind; Medium goes to the title and Regular to both count lines.
    Typeface typeface = Typeface.createFromAsset(context.getAssets(), "Montserrat-Medium.ttf");
    Typeface typeface1 = Typeface.createFromAsset(context.getAssets(), "Montserrat-Regular.ttf");
    listViewHolder.titleView.setTypeface(typeface);
    listViewHolder.downloadView.setTypeface(typeface1);
    listViewHolder.viewCountView.setTypeface(typeface1);
  }

  @Override
  public int getItemCount() {
    return videos.size();
  }

  public class ListViewHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail, likeIcon;
    public TextView titleView, viewCountView, downloadView;
    public RelativeLayout likeLayout;

    public ListViewHolder(View itemView) {
      super(itemView);
      thumbnail = itemView.findViewById(R.id.img);
      likeIcon = itemView.findViewById(R.id.img_like);
      titleView = itemView.findViewById(R.id.txt_title);
      likeLayout = itemView.findViewById(R.id.lout_like);
      viewCountView = itemView.findViewById(R.id.txt_view);
      downloadView = itemView.findViewById(R.id.txt_download);
    }
  }
}
