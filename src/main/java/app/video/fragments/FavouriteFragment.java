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
import app.home.adapter.FavoriteAdapter;
import app.model.FavouriteVideo;
import app.config.AdSettings;

import com.i.love.india.marathivideostatus.R;

/**
 * Lists rows from database.getLikedVideos(). A tap opens VideoViewActivity through
 * FavouriteVideoClickListener or FavouriteRefreshClickListener.
 */
public class FavouriteFragment extends Fragment {
    public ArrayList<FavouriteVideo> favourites;
    public RecyclerView recyclerView;
    public Activity activity;
    public DatabaseHelper database;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public int savedVideoId;

    /**
     * Fallback for savedVideoId when the preference key holds no int yet.
     */
    public static final int defaultPosition = 0;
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
     * Uses activity from onCreate. interstitialAd stays null until a load succeeds, and every item
     * click checks it for null.
     */
    public final void loadInterstitialAd() {
        d.c.b.a.a.f_2 request = new d.c.b.a.a.f_2(new d.c.b.a.a.f_2.a());
        d.c.b.a.a.a0.a.a(activity, AdSettings.get(activity, "third_interstitial"), request, new d.c.b.a.a.a0.b_2() {
            @Override
            public void b(Object ad) {
                interstitialAd = (d.c.b.a.a.a0.a) ad;
                // The a() of this listener starts a new load without clearing interstitialAd
                // first.
                interstitialAd.b(new FavouriteAdReloadCallback(FavouriteFragment.this));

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
        recyclerView = rootView.findViewById(R.id.recyclerview_favourite);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager lm = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(lm);
        // Empties the list from an earlier call before the field is replaced by a fresh query
        // result.
        if (favourites != null)
            favourites.clear();
        favourites = database.getLikedVideos();
        FavoriteAdapter adapter = new FavoriteAdapter(activity, favourites,
                new FavouriteRefreshClickListener(this)
        );
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        database = new DatabaseHelper(activity);
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Please Wait Show Ads.....");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_liked, container, false);
        recyclerView = rootView.findViewById(R.id.recyclerview_favourite);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setHasFixedSize(true);
        // The preference file opened here and the key read in onResume both come from
        // R.string.preference_video_key.
        prefs = activity.getSharedPreferences(getString(R.string.preference_video_key), Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        RecyclerView.LayoutManager lm = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(lm);
        // Empties the list left from an earlier onCreateView call before the field points at a
        // fresh query result.
        if (favourites != null) {
            favourites.clear();
        }
        favourites = database.getLikedVideos();
        FavoriteAdapter adapter = new FavoriteAdapter(activity, favourites,
                new FavouriteVideoClickListener(this)
        );
        recyclerView.setAdapter(adapter);
        // Started only after the adapter is set. Taps made before the ad loads go straight to the
        // player.
        loadInterstitialAd();
        return rootView;
    }
}
