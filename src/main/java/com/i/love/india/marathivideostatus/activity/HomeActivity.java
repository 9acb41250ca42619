/*
 * Start screen that starts the ad SDK with HomeInitCallback, loads a first interstitial, shows the
 * first banner and hands the start and rate buttons to their listeners. Shared preferences are
 * opened once in onCreate. onResume rereads clickCount each time the screen returns, so a value
 * written while another screen was on top is picked up. Back opens ExitDialog instead of
 * finishing.
 */
package com.i.love.india.marathivideostatus.activity;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.i.love.india.marathivideostatus.R;

import app.ads.AdHelper;
import app.rate.ExitDialog;
import app.ui.listeners.HomeInitCallback;
import app.ui.listeners.HomeAdDismissCallback;
import app.ui.listeners.HomeAdListener;
import app.ui.listeners.HomeButtonListener;
import app.ui.listeners.RateAppListener;
import app.config.AdSettings;

/**
 * Start screen: the start button leads to CategoryActivity, the rate button to the store page,
 * and back asks before leaving.
 */
public class HomeActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    public ProgressDialog progressDialog;
    public SharedPreferences prefs;
    /**
     * One editor held as a field so other code can write through it without calling edit() again.
     */
    public SharedPreferences.Editor prefsEditor;
    public int clickCount;
    public d.c.b.a.a.a0.a interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        d.c.b.a.a.o.m(this, HomeInitCallback.INSTANCE);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait Show Ads.....");
        prefs = getSharedPreferences(getString(R.string.preference_file_key), MODE_PRIVATE);
        prefsEditor = prefs.edit();
        loadInterstitialAd();
        new AdHelper(this).showBanner(findViewById(R.id.adView1), "first_banner", new HomeAdListener(this));
        findViewById(R.id.btn_start).setOnClickListener(new HomeButtonListener(this));
        findViewById(R.id.btn_rate).setOnClickListener(new RateAppListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read with DEFAULT_VALUE as the fallback, so a count that was never stored starts at 0.
        clickCount = prefs.getInt(getString(R.string.preference_file_key), DEFAULT_VALUE);
    }

    @Override
    public void onBackPressed() {
        // Overriding without calling super keeps back from finishing the activity; leaving is up
        // to ExitDialog.
        new ExitDialog(this).show();
    }

    public final void loadInterstitialAd() {
        d.c.b.a.a.f_2 request = new d.c.b.a.a.f_2(new d.c.b.a.a.f_2.a());
        d.c.b.a.a.a0.a.a(this, AdSettings.get(this, "first_interstitial"), request, new HomeActivityListener(this) {
            @Override
            public void a(d.c.b.a.a.m loadAdError) {
                // A failed load clears the field, so any check on it sees no ad.
                interstitialAd = null;
            }

            @Override
            public void b(Object ad) {
                interstitialAd = (d.c.b.a.a.a0.a) ad;
                interstitialAd.b(new HomeAdDismissCallback(this));
            }
        });
    }

    /**
     * Called when the interstitial is dismissed: the next one is loaded.
     */
    public void continueAfterAd() {
        loadInterstitialAd();
    }
}
