/*
 * Binds search results into rows of the home video layout: title, thumbnail, view and download
 * counts, and a like icon. The like state is read from the local liked table by video id on every
 * bind, so it shows changes made since the row was last drawn. Clicks on the like area go to a
 * SearchLikeClickListener built with this adapter, the position and the holder. Clicks on the
 * whole row go to the caller's OnItemClickListener through ListItemClickListener.
 */
package app.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.i.love.india.marathivideostatus.R;

import app.database.DatabaseHelper;
import app.model.VideoListResponse.VideoItem;

import java.util.List;

public class SearchVideoAdapter extends RecyclerView.Adapter<SearchVideoAdapter.VideoViewHolder> {
    public List<VideoItem> videos;
    public Context context;
    public DatabaseHelper databaseHelper;

    public OnItemClickListener itemClickListener;

    /**
     * Receives only the adapter position of the clicked row, not the item itself.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public SearchVideoAdapter(Context context, List<VideoItem> videos, OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        this.videos = videos;
        this.context = context;
        this.databaseHelper = new DatabaseHelper(context);
    }


    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_video, parent, false);
        return new VideoViewHolder(itemView);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The id is turned into a string because the liked table stores videoid as TEXT. This
        // opens and closes the database once for each bound row.
        if (databaseHelper.isLiked(String.valueOf(videos.get(position).getId()))) {
            holder.likeIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_icon_like_selected));
        } else {
            holder.likeIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_icon_like_unselected));
        }

        holder.titleText.setText(videos.get(position).getTitle());

        // The position is fixed when the listener is made, and a row that is rebound for another
        // item gets a new listener.
        holder.likeLayout.setOnClickListener(new SearchLikeClickListener(this, position, holder));

        holder.viewsText.setText("View " + videos.get(position).getViewCount());
        holder.downloadText.setText("Download " + videos.get(position).getDownloadCount());

        // Glide crops the thumbnail to fill the view, then rounds its corners with an 8-pixel
        // radius.
        Glide.with(context).load(videos.get(position).getThumbnailUrl()).transform(new CenterCrop(), new RoundedCorners(8)).into(holder.thumbnail);

        holder.itemView.setOnClickListener(new ListItemClickListener(itemClickListener, position));

        // Both typefaces are loaded from assets on every bind. The medium one goes to the title,
        // and the regular one goes to the two count lines.
        Typeface fontsMPMedium = Typeface.createFromAsset(context.getAssets(), "Montserrat-Medium.ttf");
        Typeface fontsMPRegular = Typeface.createFromAsset(context.getAssets(), "Montserrat-Regular.ttf");

        holder.titleText.setTypeface(fontsMPMedium);
        holder.downloadText.setTypeface(fontsMPRegular);
        holder.viewsText.setTypeface(fontsMPRegular);
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list rather than failing.
        return videos != null ? videos.size() : 0;
    }

    // ViewHolder class to hold the views for each item
    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail, likeIcon;
        public TextView titleText, viewsText, downloadText;
        public RelativeLayout likeLayout;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);

            thumbnail = itemView.findViewById(R.id.img);
            likeIcon = itemView.findViewById(R.id.img_like);
            titleText = itemView.findViewById(R.id.txt_title);
            likeLayout = itemView.findViewById(R.id.lout_like);
            viewsText = itemView.findViewById(R.id.txt_view);
            downloadText = itemView.findViewById(R.id.txt_download);
        }
    }
}
