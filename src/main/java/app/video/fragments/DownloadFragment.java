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
import app.home.adapter.VideoAdapter;
import app.model.Video;

import com.i.love.india.marathivideostatus.R;

/**
 * Lists the rows from database.getDownloadedVideos(). A tap opens PlayVideoActivity with "offline"
 * set to true. When an interstitial is loaded, the player opens only after a 5 second wait and the
 * ad.
 */
public class DownloadFragment extends c.n.b.m {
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
    public void b0() {
        super.b0();
        // prefs is assigned only in P, so calling b0 before P throws NullPointerException.
        savedVideoId = prefs.getInt(C(R.string.preference_video_key), defaultPosition);
    }

    public d.c.b.a.a.a0.a interstitialAd;

    /**
     * Uses activity, which is assigned in M, so M must run first. interstitialAd stays null until
     * a load succeeds, and every item click checks it for null.
     */
    public final void loadInterstitialAd() {
        d.c.b.a.a.f_2 request = new d.c.b.a.a.f_2(new d.c.b.a.a.f_2.a());
        d.c.b.a.a.a0.a.a(activity, d.c.b.b.a.w(activity, "third_interstitial"), request, new d.c.b.a.a.a0.b_2() {
            @Override
            public void b(Object ad) {
                d.c.b.a.a.a0.a interstitial = (d.c.b.a.a.a0.a) ad;
                interstitialAd = interstitial;
                interstitialAd.b(new d.c.b.a.a.l() {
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
     * Rebuilds the list and adapter the same way P does. It needs rootView from P and database
     * from M.
     */
    public void setupRecyclerView() {
        recyclerView = rootView.findViewById(R.id.recyclerview_download);
        videos = database.getDownloadedVideos();
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        VideoAdapter adapter = new VideoAdapter(activity, videos, new VideoListClickListener() {
            @Override
            public void itemClick(final app.model.Video video) {
                if (interstitialAd != null) {
                    progressDialog.show();
                    // Keeps the dialog up for 5000 ms (5 seconds). The ad is read from the field
                    // when the delay ends, not at tap time.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            progressDialog.dismiss();
                            interstitialAd.c(activity);
                            // In this branch the player is started only from a() of this listener.
                            // b() only shows a toast and opens nothing.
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
                                    // "videoPosition" carries the video id and "categoryPosition"
                                    // the category id. Both branches must send the same four
                                    // extras.
                                    intent.putExtra("videoPosition", video.getId());
                                    intent.putExtra("categoryPosition", video.getCatId());
                                    // true marks a downloaded item; the home, favourite and
                                    // trending lists send false.
                                    intent.putExtra("offline", true);
                                    intent.putExtra("PlayFrom", "download");
                                    activity.startActivity(intent);
                                }

                                //Called when ad showed full screen content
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
                    intent.putExtra("offline", true);
                    intent.putExtra("PlayFrom", "download");
                    activity.startActivity(intent);
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void M(Bundle savedInstanceState) {
        super.M(savedInstanceState);
        activity = g();
        // Built from activity, so activity must be assigned on the line above first.
        database = new DatabaseHelper(activity);
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Please Wait Show Ads.....");
    }

    @Override
    public View P(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_download, container, false);
        // The preference file opened here and the key read in b0 both come from
        // R.string.preference_video_key.
        prefs = activity.getSharedPreferences(C(R.string.preference_video_key), Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        // Started before the list is built. Until it succeeds, taps skip the ad.
        loadInterstitialAd();
        // Empties the list left from an earlier P call before the field points at a fresh query
        // result.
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
        VideoAdapter adapter = new VideoAdapter(activity, videos, new VideoListClickListener() {
            @Override
            public void itemClick(final app.model.Video video) {
                if (interstitialAd != null) {
                    progressDialog.show();
                    // Same 5000 ms wait as above. The ad is read from the field when the delay
                    // ends.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            progressDialog.dismiss();
                            interstitialAd.c(activity);
                            // The player is started only from a() of this listener; b() just shows
                            // a toast.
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
                                    intent.putExtra("videoPosition", video.getId());
                                    intent.putExtra("categoryPosition", video.getCatId());
                                    intent.putExtra("offline", true);
                                    intent.putExtra("PlayFrom", "download");
                                    activity.startActivity(intent);
                                }

                                //Called when ad showed full screen content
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
                    intent.putExtra("offline", true);
                    intent.putExtra("PlayFrom", "download");
                    activity.startActivity(intent);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        return rootView;
    }
}
