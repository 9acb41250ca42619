/*
 * Binds a list of Video entries to video cards whose heart toggles the like in place. Each bind
 * asks the adapter's DatabaseHelper for the video's like state to choose the heart icon. It also
 * fills the title and counts and loads a cropped, rounded thumbnail with Glide. A heart tap goes
 * to VideoLikeClickListener, which reads this adapter's public fields. A tap elsewhere on the row
 * goes to the caller's VideoClickCallback through VideoItemClickListener, with the bound position.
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
import app.model.Video;

import java.util.ArrayList;

public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public VideoClickCallback listener;
    /**
     * Kept by reference; VideoLikeClickListener reads entries from this list at the position it
     * captured.
     */
    public ArrayList<Video> videos;
    /**
     * Public so VideoLikeClickListener can check, insert and remove likes through this adapter's
     * helper.
     */
    public DatabaseHelper likeStore;

    public VideoAdapter(Context context, ArrayList<Video> videos, VideoClickCallback callback) {
        this.context = context;
        this.listener = callback;

        likeStore = new DatabaseHelper(context);
        this.videos = videos;
    }

    /**
     * Called with the position the tapped row had at its last bind.
     */
    public interface VideoClickCallback {
        void onItemClick(int position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the returned view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_video, parent, false);
        return new VideoViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        VideoViewHolder videoHolder = (VideoViewHolder) holder;
        // The id is looked up as a String in the like store; both branches set an icon, so a
        // reused holder shows the state of its new row.
        if (likeStore.isLiked(String.valueOf(videos.get(position).videoId))) {
            videoHolder.likeIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_icon_like_selected));
        } else {
            videoHolder.likeIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_icon_like_unselected));
        }
        videoHolder.titleView.setText(videos.get(position).videoTitle);
        // A new listener per bind holds this position and holder, so the heart of a recycled view
        // acts on the video it shows now.
        videoHolder.likeLayout.setOnClickListener(new VideoLikeClickListener(this,  position,  videoHolder));
        // Concatenation turns a views value of 45 into "View 45"; downloads are shown the same way
        // below.
        videoHolder.viewCountView.setText("View " + videos.get(position).views);
        videoHolder.downloadView.setText("Download " + videos.get(position).download);
        // CenterCrop is applied first, then RoundedCorners with an 8 pixel radius, so the rounding
        // fits the cropped image.
        Glide.with(context)
                .load(videos.get(position).imagePath)
                .transform(new CenterCrop(),
                        new RoundedCorners(8)).into(videoHolder.thumbnail);
        final VideoClickCallback callback = listener;
        videoHolder.itemView.setOnClickListener(new VideoItemClickListener(callback, position));
        // The typefaces are created from assets each time a row binds: Medium for the title,
        // Regular for the view and download counts.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "Montserrat-Medium.ttf");
        Typeface typeface1 = Typeface.createFromAsset(context.getAssets(), "Montserrat-Regular.ttf");
        videoHolder.titleView.setTypeface(typeface);
        videoHolder.downloadView.setTypeface(typeface1);
        videoHolder.viewCountView.setTypeface(typeface1);
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail,likeIcon;
        public TextView titleView;
        public RelativeLayout likeLayout;
        public TextView viewCountView, downloadView;

        public VideoViewHolder(View itemView) {
            super(itemView);
            thumbnail=itemView.findViewById(R.id.img);
            likeIcon=itemView.findViewById(R.id.img_like);
            titleView=itemView.findViewById(R.id.txt_title);
            likeLayout=itemView.findViewById(R.id.lout_like);
             viewCountView=itemView.findViewById(R.id.txt_view);
            downloadView=itemView.findViewById(R.id.txt_download);
        }

    }
}
