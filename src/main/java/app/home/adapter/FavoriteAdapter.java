/*
 * Shows a list of FavouriteVideo entries as video cards and sends two kinds of row taps outward.
 * Each bind asks the adapter's own DatabaseHelper for the like state to pick the heart icon. It
 * also fills the title and counts and loads the thumbnail with Glide. A tap on the heart area goes
 * to FavoriteRemoveClickListener, which edits both the store and this adapter's list. A tap
 * anywhere else on the row goes to the caller's callback through FavoriteItemClickListener, with
 * the position captured at bind time.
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
import app.model.FavouriteVideo;

import java.util.ArrayList;

public class FavoriteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  public Context context;
  public FavoriteClickCallback listener;
  /**
   * Held by reference, not copied, so a removal made through FavoriteRemoveClickListener also
   * changes the list the caller passed in.
   */
  public ArrayList<FavouriteVideo> favorites;
  /**
   * Public so the click listeners in this package can read and change likes through the adapter's
   * helper.
   */
  public DatabaseHelper likeStore;

  /**
   * Receives the adapter position a row had when it was last bound.
   */
  public interface FavoriteClickCallback {
    void onItemClick(int position);
  }

  public FavoriteAdapter(Context context, ArrayList<FavouriteVideo> videos, FavoriteClickCallback callback) {
    this.context = context;
    this.listener = callback;

    likeStore = new DatabaseHelper(context);
    this.favorites = videos;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Inflating with attachToRoot false gives the card the parent's layout params and leaves
    // attaching the view to RecyclerView.
    View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_video, parent, false);
    return new FavoriteViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
    FavoriteViewHolder favoriteViewHolder = (FavoriteViewHolder) holder;
    // The like store is looked up by the id as a String, and an icon is set in both branches, so a
    // recycled holder never keeps the heart of the row it showed before.
    if (likeStore.isLiked(String.valueOf(favorites.get(position).videoId))) {
      favoriteViewHolder.likeIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_icon_like_selected));
    } else {
      favoriteViewHolder.likeIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_icon_like_unselected));
    }
    favoriteViewHolder.titleView.setText(favorites.get(position).videoTitle);
    // A new listener is made on every bind so that it captures the current position and holder;
    // after a removal the listener calls notifyDataSetChanged, so rows are rebound with their new
    // positions.
    favoriteViewHolder.likeLayout.setOnClickListener(new FavoriteRemoveClickListener(this, position, favoriteViewHolder));
    // Plain string concatenation, so a views value of 120 shows as "View 120".
    favoriteViewHolder.viewCountView.setText("View "+favorites.get(position).views);
    favoriteViewHolder.downloadView.setText("Download "+favorites.get(position).download);
    // CenterCrop runs before RoundedCorners, so the 8 pixel corner radius is cut on the already
    // cropped image.
    Glide.with(context)
        .load(favorites.get(position).imagePath)
        .transform(new CenterCrop(),
            new RoundedCorners(8)).into(favoriteViewHolder.thumbnail);
    final FavoriteClickCallback callback = listener;
    favoriteViewHolder.itemView.setOnClickListener(new FavoriteItemClickListener(callback, position));
    // Both typefaces are loaded from assets on every bind; Medium is used for the title and
    // Regular for the two count lines.
    Typeface typeface = Typeface.createFromAsset(context.getAssets(), "Montserrat-Medium.ttf");
    Typeface typeface1 = Typeface.createFromAsset(context.getAssets(), "Montserrat-Regular.ttf");
    favoriteViewHolder.titleView.setTypeface(typeface);
    favoriteViewHolder.downloadView.setTypeface(typeface1);
    favoriteViewHolder.viewCountView.setTypeface(typeface1);
  }

  @Override
  public int getItemCount() {
    return favorites.size();
  }

  public class FavoriteViewHolder extends RecyclerView.ViewHolder {

    public ImageView thumbnail, likeIcon;
    public TextView titleView, viewCountView, downloadView;
    public RelativeLayout likeLayout;

    public FavoriteViewHolder(View itemView) {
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
