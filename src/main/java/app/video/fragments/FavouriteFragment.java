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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.database.DatabaseHelper;
import app.home.adapter.FavoriteAdapter;
import app.model.FavouriteVideo;

import com.i.love.india.marathivideostatus.R;

/**
 * Lists rows from database.getLikedVideos(). A tap opens PlayVideoActivity with "PlayFrom"
 * "favourite" and "offline" false.
 */
public class FavouriteFragment extends c.n.b.m {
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
     * Rebuilds the list and adapter the same way P does. It needs rootView from P and database
     * from M.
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
        FavoriteAdapter adapter = new FavoriteAdapter(activity, favourites, new VideoGridClickListener() {
                    @Override
                    public void itemClick(final FavouriteVideo favourite) {
                        if (interstitialAd != null) {
                            progressDialog.show();
                            // Keeps the dialog up for 5000 ms (5 seconds). The ad is read from the
                            // field when the delay ends.
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    progressDialog.dismiss();
                                    interstitialAd.c(activity);
                                    // In this branch the player is started only from a() of this
                                    // listener; b() only shows a toast.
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
                                            // getVid() goes out as "videoPosition" and getCid() as
                                            // "categoryPosition". Both branches must send the same
                                            // four extras.
                                            intent.putExtra("videoPosition", favourite.getVid());
                                            intent.putExtra("categoryPosition", favourite.getCid());
                                            intent.putExtra("offline", false);
                                            intent.putExtra("PlayFrom", "favourite");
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
                            intent.putExtra("videoPosition", favourite.getVid());
                            intent.putExtra("categoryPosition", favourite.getCid());
                            intent.putExtra("offline", false);
                            intent.putExtra("PlayFrom", "favourite");
                            activity.startActivity(intent);
                        }
                    }
                }
        );
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void M(Bundle savedInstanceState) {
        super.M(savedInstanceState);
        activity = g();
        database = new DatabaseHelper(g());
        database = new DatabaseHelper(activity);
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Please Wait Show Ads.....");
    }

    @Override
    public View P(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_liked, container, false);
        recyclerView = rootView.findViewById(R.id.recyclerview_favourite);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setHasFixedSize(true);
        // The preference file opened here and the key read in b0 both come from
        // R.string.preference_video_key.
        prefs = activity.getSharedPreferences(C(R.string.preference_video_key), Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        RecyclerView.LayoutManager lm = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(lm);
        // Empties the list left from an earlier P call before the field points at a fresh query
        // result.
        if (favourites != null) {
            favourites.clear();
        }
        favourites = database.getLikedVideos();
        FavoriteAdapter adapter = new FavoriteAdapter(activity, favourites, new VideoGridClickListener() {
                    @Override
                    public void itemClick(final FavouriteVideo favourite) {
                        if (interstitialAd != null) {
                            progressDialog.show();
                            // Same 5000 ms wait as above. The ad is read from the field when the
                            // delay ends.
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    progressDialog.dismiss();
                                    interstitialAd.c(activity);
                                    // The player is started only from a() of this listener; b()
                                    // just shows a toast.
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
                                            // Must send the same extras as the else branch below.
                                            intent.putExtra("videoPosition", favourite.getVid());
                                            intent.putExtra("categoryPosition", favourite.getCid());
                                            intent.putExtra("offline", false);
                                            intent.putExtra("PlayFrom", "favourite");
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
                            intent.putExtra("videoPosition", favourite.getVid());
                            intent.putExtra("categoryPosition", favourite.getCid());
                            intent.putExtra("offline", false);
                            intent.putExtra("PlayFrom", "favourite");
                            activity.startActivity(intent);
                        }
                    }
                }
        );
        recyclerView.setAdapter(adapter);
        // Started only after the adapter is set. Taps made before the ad loads go straight to the
        // player.
        loadInterstitialAd();
        return rootView;
    }
}
