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
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.database.DatabaseHelper;
import app.home.adapter.VideoAdapter;
import app.model.Video;
import app.config.AdSettings;

import com.i.love.india.marathivideostatus.R;

/**
 * Lists the rows from database.getDownloadedVideos(). A tap opens VideoViewActivity through
 * DownloadVideoClickListener or DownloadRefreshClickListener.
 */
public class DownloadFragment extends Fragment {
    /**
     * Fallback for savedVideoId when the preference key holds no int yet.
     */
    public static final int defaultPosition = 0;

    public ArrayList<Video> videos;
    public RecyclerView recyclerView;
    public Activity activity;
    public DatabaseHelper database;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public int savedVideoId;
    public ProgressDialog progressDialog;
    public View rootView;

    @Override
    public void onResume() {
        super.onResume();
        // prefs is assigned only in onCreateView, so calling onResume before onCreateView throws
        // NullPointerException.
        savedVideoId = prefs.getInt(getString(R.string.preference_video_key), defaultPosition);
    }

    public d.c.b.a.a.a0.a interstitialAd;

    /**
     * Uses activity, which is assigned in onCreate, so onCreate must run first. interstitialAd stays
     * null until a load succeeds, and every item click checks it for null.
     */
    public final void loadInterstitialAd() {
        d.c.b.a.a.f_2 request = new d.c.b.a.a.f_2(new d.c.b.a.a.f_2.a());
        d.c.b.a.a.a0.a.a(activity, AdSettings.get(activity, "third_interstitial"), request, new AdCallback(this) {
            @Override
            public void b(Object ad) {
                interstitialAd = (d.c.b.a.a.a0.a) ad;
                interstitialAd.b(new DownloadAdReloadCallback(this) {
                    @Override
                    public void d() {

                    }

                    @Override
                    public void c() {

                    }

                    @Override
                    public void a() {
                        // Called when fullscreen content is dismissed.
                        interstitialAd = null;
                        // The field is cleared before the next load starts, so taps made while it
                        // loads go straight to the player with no wait.
                        loadInterstitialAd();
                    }

                    @Override
                    public void b(d.c.b.a.a.a error) {
                        // Called when fullscreen content failed to show.
                    }
                });

            }

            @Override
            public void a(d.c.b.a.a.m loadAdError) {
                // A failed load leaves the field null, so taps open the player directly.
                interstitialAd = null;
            }
        });
    }

    /**
     * Rebuilds the list and adapter the same way onCreateView does. It needs rootView from
     * onCreateView and database from onCreate.
     */
    public void setupRecyclerView() {
        recyclerView = rootView.findViewById(R.id.recyclerview_download);
        videos = database.getDownloadedVideos();
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        VideoAdapter adapter = new VideoAdapter(activity, videos, new DownloadRefreshClickListener(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        // Built from activity, so activity must be assigned on the line above first.
        database = new DatabaseHelper(activity);
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Please Wait Show Ads.....");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_download, container, false);
        // The preference file opened here and the key read in onResume both come from
        // R.string.preference_video_key.
        prefs = activity.getSharedPreferences(getString(R.string.preference_video_key), Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        // Started before the list is built. Until it succeeds, taps skip the ad.
        loadInterstitialAd();
        // Empties the list left from an earlier onCreateView call before the field points at a
        // fresh query result.
        if (videos != null) {
            videos.clear();
        }
        recyclerView = rootView.findViewById(R.id.recyclerview_download);
        videos = database.getDownloadedVideos();
        recyclerView.setNestedScrollingEnabled(true);
        // Item changes do not alter the RecyclerView's own size.
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        VideoAdapter adapter = new VideoAdapter(activity, videos, new DownloadVideoClickListener(this));
        recyclerView.setAdapter(adapter);
        return rootView;
    }

    /**
     * Interstitial load callback; fragment is the DownloadFragment that shows the ad.
     */
    public abstract static class AdCallback extends d.c.b.a.a.a0.b_2 {
        public final DownloadFragment fragment;

        public AdCallback(DownloadFragment fragment) {
            this.fragment = fragment;
        }
    }
}
