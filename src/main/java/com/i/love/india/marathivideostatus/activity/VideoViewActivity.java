/*
 * Runs the player screen for one video, whose id, path, title and counts arrive as intent extras.
 * onCreate fills the text views from the extras and posts VideoSetupRunnable with the video path
 * on videoLayout. It wires the like and four share buttons to listener classes that receive this
 * activity, and requests the category's video list for the feed below. An interstitial is loaded
 * at start and again through continueAfterAd. ShareDialogRunnable gets a mode number from
 * showAdWithDelay after a delay, or from pendingMode when a permission answer comes in.
 */
package com.i.love.india.marathivideostatus.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.i.love.india.marathivideostatus.R;
import com.i.love.india.marathivideostatus.fab.FloatingActionButton;
import com.i.love.india.marathivideostatus.fab.FloatingActionMenu;
import com.i.love.india.marathivideostatus.video_view.UniversalMediaController;
import com.i.love.india.marathivideostatus.video_view.UniversalVideoView;

import d.c.b.a.a.f_2;
import d.c.b.a.a.g_2;
import d.c.b.a.a.i;
import d.c.b.a.a.k;
import d.c.b.a.a.m;
import app.ui.listeners.InstagramShareListener;
import app.ui.listeners.WhatsAppShareListener;
import app.ui.listeners.ShareDialogRunnable;
import app.ui.listeners.DownloadShareListener;
import app.ui.listeners.VideoSetupRunnable;
import app.ui.listeners.VideoLikeListener;
import app.ui.listeners.VideoViewCallback;
import app.ui.listeners.NormalShareListener;
import app.ui.listeners.VideoSelectCallback;
import app.database.DatabaseHelper;
import app.network.ApiClient;
import app.network.VideoApi;
import app.home.adapter.VideoListAdapter;
import app.config.CategoryConfig;
import app.model.VideoListResponse;
import app.config.AdSettings;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoViewActivity extends AppCompatActivity  {
    @SuppressLint("StaticFieldLeak")
    public static UniversalMediaController mediaController;
    public UniversalVideoView videoView;
    public RelativeLayout likeLayout;
    public TextView likeText, viewText, downloadText;
    public ImageView likeImage;
    /**
     * All of these come from intent extras; a missing extra gives null, and setText(null) shows an
     * empty text.
     */
    public String videoPath, imagePath, viewCountText, likeCountText, downloadCountText, videoId;

    public boolean isFullscreen;
    public View videoLayout;
    public ProgressDialog progressDialog;
    public TextView titleText;
    public FrameLayout frameLayout;
    public FloatingActionMenu floatingMenu;
    public String videoTitle;
    public SharedPreferences preferences;
    public SharedPreferences.Editor preferencesEditor;
    /**
     * savedCount is reread from preferences on every onResume, with 0 when nothing is stored yet.
     */
    public int counter, savedCount;
    public int videoHeight;
    public FrameLayout adContainer;
    public DatabaseHelper databaseHelper;
    /** Mode of the share or download step waiting for the storage permission answer; 0 for none. */
    public int pendingMode;

    @Override
    public void onBackPressed() {

            // Back first leaves fullscreen. Only a back press outside fullscreen calls the default
            // back handling and releases the player.
            if (this.isFullscreen) {
                // Leaving fullscreen passes portrait orientation, so the screen returns to
                // portrait whatever it was before.
                this.videoView.setFullscreen(false, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                this.isFullscreen = false;
            }
            else {
                super.onBackPressed();
                // super.onBackPressed finishes the activity, and onDestroy then calls
                // release(true) a second time.
                this.videoView.release(true);
            }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getAttributes().flags |=
                WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(getWindow().getAttributes());
        setContentView(R.layout.activity_video_view);
        databaseHelper = new DatabaseHelper(getApplicationContext());
        RecyclerView mainFeedRecyclerview = findViewById(R.id.recyclerview_random);
        FloatingActionButton downloadShare = findViewById(R.id.download_share);
        FloatingActionButton whatsappShare = findViewById(R.id.whatsapp_share);
        FloatingActionButton instagramShare = findViewById(R.id.instagram_share);
        FloatingActionButton normalShare = findViewById(R.id.fabshare);
        floatingMenu = findViewById(R.id.menu_floating);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait Show Ads.....");
        loadInterstitialAd();
        // The same string resource names both the preferences file and the int key that onResume
        // reads from it.
        preferences = getSharedPreferences(getString(R.string.preference_video_key), MODE_PRIVATE);
        preferencesEditor = preferences.edit();
        RelativeLayout adContainerView = findViewById(R.id.adView3);
        k adView = new i(this);
        adView.setAdSize(g_2.g);
        // Uses the same "third_banner" unit id as the main screen's banner.
        adView.setAdUnitId(AdSettings.get(this, "third_banner"));
        adContainerView.addView(adView);
        f_2 adRequest = new f_2(new f_2.a());
        adView.a(adRequest);
        mainFeedRecyclerview.setLayoutManager(new GridLayoutManager(VideoViewActivity.this, 1));
        // 10 dp becomes pixels for this screen's density, rounded; at density 3.0 that is 30 px of
        // spacing.
        mainFeedRecyclerview.addItemDecoration(new SpacingItemDecoration(1, Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics())), true));
        mainFeedRecyclerview.setItemAnimator(new DefaultItemAnimator());


        titleText = findViewById(R.id.txt_title);
        likeLayout = findViewById(R.id.lout_like);
        likeText = findViewById(R.id.txt_like);
        viewText = findViewById(R.id.txt_view);
        downloadText = findViewById(R.id.txt_download);
        likeImage = findViewById(R.id.img_likee);
        Typeface montserratMedium = Typeface.createFromAsset(getAssets(), "Montserrat-Medium.ttf");
        Typeface montserratRegular = Typeface.createFromAsset(getAssets(), "Montserrat-Regular.ttf");
        titleText.setTypeface(montserratMedium);
        likeText.setTypeface(montserratRegular);
        // This second call replaces the Medium face, so the title shows Montserrat-Regular.
        titleText.setTypeface(montserratRegular);
        viewText.setTypeface(montserratRegular);
        downloadText.setTypeface(montserratRegular);
        Intent intent = getIntent();
        videoId = intent.getStringExtra("VideoID");
        videoPath = intent.getStringExtra("VideoPath");
        imagePath = intent.getStringExtra("ImagePath");
        videoTitle = intent.getStringExtra("VideoTitle");
        viewCountText = intent.getStringExtra("VideoView");
        downloadCountText = intent.getStringExtra("VideoDownload");
        likeCountText = intent.getStringExtra("Videoliked");
        likeLayout.setOnClickListener(new VideoLikeListener(this));
        titleText.setText(videoTitle);
        downloadText.setText(downloadCountText);
        likeText.setText(likeCountText);
        viewText.setText(viewCountText);
        this.videoLayout = findViewById(R.id.videolaout);
        this.videoView = findViewById(R.id.videoView);
        mediaController = findViewById(R.id.media_controller);
        // The controller starts hidden; nothing in onCreate shows it again.
        mediaController.setVisibility(View.GONE);
        RelativeLayout share = findViewById(R.id.lout_share);
        // post queues the runnable on the UI thread, so it runs after onCreate returns and
        // videoLayout has been attached.
        this.videoLayout.post(new VideoSetupRunnable(this, videoPath));
        titleText.setText(videoTitle);
        this.videoView.setVideoViewCallback(new UniversalVideoView.Callback() {
        });
        normalShare.setOnClickListener(new NormalShareListener(VideoViewActivity.this));

        instagramShare.setOnClickListener(new InstagramShareListener(VideoViewActivity.this));

        downloadShare.setOnClickListener(new DownloadShareListener(VideoViewActivity.this));
        whatsappShare.setOnClickListener(new WhatsAppShareListener(VideoViewActivity.this));

        // The feed lists videos of CategoryConfig.categoryId, not ones tied to videoId. The
        // arguments are token, category and app id, a different order from the search call on the
        // main screen.
        VideoApi apiInterface = ApiClient.getRetrofit().create(VideoApi.class);
        Call<VideoListResponse> call = apiInterface.
                getCategoryVideos(this.getString(R.string.token),
                        CategoryConfig.
                                categoryId,
                        this.getString(R. string.App_Id));

        call.enqueue(new VideoLoadCallback(this) {
            @Override
            public void onResponse(Call<VideoListResponse> call, Response<VideoListResponse> response) {
                // As with search, only status 1 with a body fills the list; otherwise it stays
                // empty.
                if(response.body() != null && response.body().getStatus() == 1){
                    VideoListAdapter videoAdapter = new VideoListAdapter(getApplicationContext(), response.body().getVideos(), new VideoSelectCallback(this, response));

                    mainFeedRecyclerview.setAdapter(videoAdapter);

                }

            }


            // A failed request leaves the feed without an adapter, and nothing retries it.
            @Override
            public void onFailure(Call<VideoListResponse> call, Throwable t) {

            }
        });


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, including after the back-press release.
        VideoViewActivity.this.videoView.release(true);


    }

    /**
     * Loads an interstitial with the "third_interstitial" unit id. The result arrives later in one
     * of two callbacks: an error clears interstitialAd, and success stores the object and
     * registers a VideoViewCallback on it. interstitialAd is therefore null until a load succeeds
     * and after any failed load.
     */
    public final void loadInterstitialAd() {
        f_2 adRequest = new f_2(new f_2.a());
        d.c.b.a.a.a0.a.a(this, AdSettings.get(this, "third_interstitial"), adRequest, new VideoViewOwner(this) {
            @Override
            public void a(m loadAdError) {
                interstitialAd = null;
            }

            @Override
            public void b(Object obj) {
                interstitialAd = (d.c.b.a.a.a0.a) obj;
                interstitialAd.b(new VideoViewCallback(this));
            }
        });
    }

    public d.c.b.a.a.a0.a interstitialAd;

    @Override
    public void onResume() {
        super.onResume();
        // Reread on each resume so a count saved by other code while this screen was paused is
        // picked up.
        savedCount = preferences.getInt(getString(R.string.preference_video_key), 0);

    }

    /**
     * Shows the progress dialog, then runs ShareDialogRunnable with the mode 1000 ms later. The
     * parameter hides the counter field, which stays unchanged.
     */
    public final void showAdWithDelay(final int counter) {
        progressDialog.show();
        new Handler().postDelayed(new ShareDialogRunnable(this, counter), 1000);
    }

    /**
     * The waiting share or download step goes on once the user has answered, whatever the answer.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Runs at once, with no progress dialog or delay, unlike showAdWithDelay. The request code
        // is not checked, and pendingMode is reset after the run.
        new ShareDialogRunnable(this, pendingMode).run();
        pendingMode = 0;
    }

    /**
     * Returns true when the package manager knows the name; NameNotFoundException is the only path
     * to false.
     */
    public final boolean isPackageInstalled(String packagename) {
        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_META_DATA);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Gives every feed item the same spacing; the spanCount and includeEdge arguments are not
     * kept.
     */
    public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

        public int spacing;

        public SpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
            // A missing holder gives -1, the same value as getAdapterPosition's no-position
            // result.
            int position = holder != null ? holder.getAdapterPosition() : -1;
            // Any position % 1 is 0 in Java, -1 included, so column is always 0. With spacing 30
            // every item gets 30 left, right and bottom.
            int column = position % 1;
            outRect.left = spacing - column * spacing / 1;
            outRect.right = (column + 1) * spacing / 1;
            // True for position 0 and for -1, so only the first item, or one without a position,
            // gets top spacing; between items the gap is the bottom spacing alone.
            if (position < 1) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        }
    }








    /**
     * Called when the interstitial is dismissed: the next one is loaded.
     */
    public void continueAfterAd() {
        loadInterstitialAd();
    }

    /**
     * Callback of the related-videos request; activity is the player screen it fills.
     */
    public abstract static class VideoLoadCallback implements Callback<VideoListResponse> {
        public final VideoViewActivity activity;

        public VideoLoadCallback(VideoViewActivity activity) {
            this.activity = activity;
        }
    }
}
