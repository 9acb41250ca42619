package app.video.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.home.adapter.VideoListAdapter;
import app.model.Video;
import app.model.VideoListResponse;
import app.network.ApiClient;
import app.network.VideoApi;

import com.i.love.india.marathivideostatus.R;

/**
 * Loads trending videos from the server. A tap opens PlayVideoActivity with "offline" false and
 * "PlayFrom" "trending".
 */
public class TrendingFragment extends c.n.b.m {

    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public int savedVideoId;
    /**
     * Fallback for savedVideoId when the preference key holds no int yet.
     */
    public static final int defaultPosition = 0;

    public Activity activity;
    public ProgressDialog progressDialog;
    public View rootView;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;

    @Override
    public void b0() {
        super.b0();
        // prefs is assigned only in P, so calling b0 before P throws NullPointerException.
        savedVideoId = prefs.getInt(C(R.string.preference_video_key), defaultPosition);
    }

    public d.c.b.a.a.a0.a interstitialAd;

    /**
     * Uses activity from M. interstitialAd stays null until a load succeeds, and every item click
     * checks it for null.
     */
    public final void loadInterstitialAd() {
        d.c.b.a.a.f_2 request = new d.c.b.a.a.f_2(new d.c.b.a.a.f_2.a());
        d.c.b.a.a.a0.a.a(activity, d.c.b.b.a.w(activity, "third_interstitial"), request, new d.c.b.a.a.a0.b_2() {
            @Override
            public void b(Object ad) {
                d.c.b.a.a.a0.a interstitial = (d.c.b.a.a.a0.a) ad;
                interstitialAd = interstitial;
                // The a() of this listener starts a new load without clearing interstitialAd
                // first.
                interstitialAd.b(new TrendingAdReloadCallback(TrendingFragment.this));

            }

            @Override
            public void a(d.c.b.a.a.m loadAdError) {
                // A failed load leaves the field null, so taps open the player directly.
                interstitialAd = null;
            }
        });
    }

    @Override
    public void M(Bundle savedInstanceState) {
        super.M(savedInstanceState);
        activity = g();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Please Wait Show Ads.....");
    }

    @Override
    public View P(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_trendings, container, false);
        prefs = activity.getSharedPreferences(C(R.string.preference_video_key), Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        // Started before the request so an ad may be ready when the list appears.
        loadInterstitialAd();
        progressBar = rootView.findViewById(R.id.progrss_trending);
        recyclerView = rootView.findViewById(R.id.recyclerview_trending);
        RecyclerView.LayoutManager lm = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(lm);
        recyclerView.setItemAnimator(new c.s.c.k());
        VideoApi videoApi = ApiClient.getRetrofit().create(VideoApi.class);
        // Unlike the home list, no category id is sent, only the token and app id resources.
        Call<VideoListResponse> call = videoApi.getTrendingVideos(C(R.string.token), C(R.string.App_Id));
        // Enqueued, so P returns the view first. The adapter is set later in onResponse.
        call.enqueue(new Callback<VideoListResponse>() {
            @Override
            public void onResponse(Call<VideoListResponse> call, final Response<VideoListResponse> response) {
                // A null body, which Retrofit gives for non-2xx responses, does nothing: no toast,
                // and the progress bar stays visible.
                if (response.body() != null) {
                    // Only status 1 counts as data. Any other status keeps the progress bar and
                    // shows "No Data Found".
                    if (response.body().getStatus() == 1) {
                        progressBar.setVisibility(View.GONE);
                        VideoListAdapter adapter = new VideoListAdapter(activity, response.body().getVideos(), new VideoSearchClickListener() {
                            @Override
                            public void itemClick(final Video video) {
                                if (interstitialAd != null) {
                                    progressDialog.show();
                                    // Keeps the dialog up for 5000 ms. The ad is read from the
                                    // field when the delay ends, not at tap time.
                                    new Handler().postDelayed(new Runnable() {
                                        public void run() {
                                            progressDialog.dismiss();
                                            interstitialAd.c(activity);
                                            // In this branch the player is started only from a();
                                            // b() only shows a toast.
                                            interstitialAd.b(new d.c.b.a.a.l() {
                                                //Called when the ad failed to show full screen content.
                                                @Override
                                                public void b(d.c.b.a.a.a adError) {
                                                    Toast.makeText(activity, "Ad Failed", Toast.LENGTH_SHORT).show();
                                                }

                                                //Called when an impression is recorded for an ad.
                                                @Override
                                                public void c() {
                                                }

                                                //Called when ad is dismissed.
                                                @Override
                                                public void a() {
                                                    Intent intent = new Intent(activity, PlayVideoActivity.class);
                                                    intent.putExtra("videoPosition", video.getId());
                                                    intent.putExtra("categoryPosition", video.getCatId());
                                                    // false: these items come from the server, unlike
                                                    // the download list.
                                                    intent.putExtra("offline", false);
                                                    intent.putExtra("PlayFrom", "trending");
                                                    activity.startActivity(intent);
                                                }

                                                //Called when ad showed full screen content.
                                                @Override
                                                public void d() {
                                                }
                                            });
                                        }
                                    }, 5000);
                                } else {
                                    Intent intent = new Intent(activity, PlayVideoActivity.class);
                                    intent.putExtra("videoPosition", video.getId());
                                    intent.putExtra("categoryPosition", video.getCatId());
                                    intent.putExtra("offline", false);
                                    intent.putExtra("PlayFrom", "trending");
                                    activity.startActivity(intent);
                                }
                            }
                        });
                        recyclerView.setAdapter(adapter);
                    } else {
                        Toast.makeText(activity, "No Data Found", Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<VideoListResponse> call, Throwable t) {

            }
        });
        return rootView;
    }
}
