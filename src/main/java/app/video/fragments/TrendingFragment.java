/*
 * Shows the trending video list from the server and keeps an interstitial ad loaded for taps on
 * it. onCreate sets activity, which onCreateView then needs to open the preference file, start the
 * first ad load and enqueue the list request. The list is filled only when onResponse sees status
 * 1, using a TrendingVideoClickListener built from the callback and the response. Each loaded ad
 * gets a TrendingAdReloadCallback whose a() calls loadInterstitialAd, so loading repeats after
 * each ad. onResume reads the saved video id and depends on prefs from onCreateView.
 */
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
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
import app.config.AdSettings;

import com.i.love.india.marathivideostatus.R;

/**
 * Loads trending videos from the server. A tap opens VideoViewActivity through
 * TrendingVideoClickListener.
 */
public class TrendingFragment extends Fragment {

    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    /**
     * Holds the int stored under R.string.preference_video_key as read in onResume, or 0
     * (defaultPosition) when the key is absent.
     */
    public int savedVideoId;
    public static final int defaultPosition = 0;

    public Activity activity;
    public ProgressDialog progressDialog;
    public View rootView;
    /**
     * Visible until the request settles; hidden on failure or on status 1, and left visible when
     * the body is null or the status is another value.
     */
    public ProgressBar progressBar;
    public RecyclerView recyclerView;

    @Override
    public void onResume() {
        super.onResume();
        // prefs is assigned only in onCreateView, so calling onResume before onCreateView throws
        // NullPointerException.
        savedVideoId = prefs.getInt(getString(R.string.preference_video_key), defaultPosition);
    }

    public d.c.b.a.a.a0.a interstitialAd;

    /**
     * Uses activity from onCreate. interstitialAd stays null until a load succeeds, and every item
     * click checks it for null.
     */
    public final void loadInterstitialAd() {
        d.c.b.a.a.f_2 request = new d.c.b.a.a.f_2(new d.c.b.a.a.f_2.a());
        d.c.b.a.a.a0.a.a(activity, AdSettings.get(activity, "third_interstitial"), request, new d.c.b.a.a.a0.b_2() {
            @Override
            public void b(Object ad) {
                interstitialAd = (d.c.b.a.a.a0.a) ad;
                // This callback is what triggers the next load, so an ad that loads without it
                // would not lead to another request.
                interstitialAd.b(new TrendingAdReloadCallback(TrendingFragment.this));

            }

            @Override
            public void a(d.c.b.a.a.m loadAdError) {
                // A failed load leaves no ad, even if an earlier load had set one.
                interstitialAd = null;
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so that the ad load and the request callbacks, which run later, have a context to
        // use.
        activity = getActivity();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Please Wait Show Ads.....");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_trendings, container, false);
        // The preference file is named by the same string resource that onResume uses as the key.
        prefs = activity.getSharedPreferences(getString(R.string.preference_video_key), Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        loadInterstitialAd();
        progressBar = rootView.findViewById(R.id.progrss_trending);
        recyclerView = rootView.findViewById(R.id.recyclerview_trending);
        RecyclerView.LayoutManager lm = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(lm);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        VideoApi videoApi = ApiClient.getRetrofit().create(VideoApi.class);
        // Unlike the category list, this request carries only the token and the app id.
        Call<VideoListResponse> call = videoApi.getTrendingVideos(getString(R.string.token), getString(R.string.App_Id));
        // Enqueued, so onCreateView returns the view first. The adapter is set later in onResponse.
        call.enqueue(new ListCallback(this) {
            @Override
            public void onResponse(Call<VideoListResponse> call, final Response<VideoListResponse> response) {
                // A null body skips both branches, so no message appears and the spinner keeps
                // turning.
                if (response.body() != null) {
                    // Any status but 1, for example 0, shows "No Data Found" and sets no adapter.
                    if (response.body().getStatus() == 1) {
                        progressBar.setVisibility(View.GONE);
                        // Here "this" is the anonymous ListCallback, not the fragment; the
                        // listener reaches the fragment through its fragment field.
                        VideoListAdapter adapter = new VideoListAdapter(activity, response.body().getVideos(), new TrendingVideoClickListener(this, response));
                        recyclerView.setAdapter(adapter);
                    } else {
                        Toast.makeText(activity, "No Data Found", Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<VideoListResponse> call, Throwable t) {
                // No answer will come: the spinner stops and the user is told.
                progressBar.setVisibility(View.GONE);
                Toast.makeText(activity, "Please connect internet", Toast.LENGTH_LONG).show();
            }
        });
        return rootView;
    }

    /**
     * Callback of the list request; fragment is the TrendingFragment whose list it fills.
     */
    public abstract static class ListCallback implements Callback<VideoListResponse> {
        /**
         * Gives holders of the callback, such as the click listener, a path to the fragment.
         */
        public final TrendingFragment fragment;

        public ListCallback(TrendingFragment fragment) {
            this.fragment = fragment;
        }
    }
}
