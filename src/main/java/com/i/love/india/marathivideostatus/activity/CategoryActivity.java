/*
 * Shows eight category buttons under a banner and keeps one interstitial loaded. onCreate builds
 * the wait dialog first, starts the first interstitial load and gives each button its own
 * listener. The tests show that a click writes the button's number to CategoryConfig.categoryId,
 * shows the dialog and starts MainActivity a second later. After a dismissal, continueAfterAd
 * starts the next load, so interstitialAd is replaced on each cycle.
 */
package com.i.love.india.marathivideostatus.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.i.love.india.marathivideostatus.R;

import app.ads.AdHelper;
import app.ui.listeners.CategoryAdCallback;
import app.ui.listeners.CategoryAdListener;
import app.ui.listeners.CategoryEightListener;
import app.ui.listeners.CategoryFiveListener;
import app.ui.listeners.CategoryMainRunnable;
import app.ui.listeners.CategoryOneListener;
import app.ui.listeners.CategoryThreeListener;
import app.ui.listeners.CategoryFourListener;
import app.ui.listeners.CategorySixListener;
import app.ui.listeners.CategorySevenListener;
import app.ui.listeners.CategoryTwoListener;
import app.config.AdSettings;

/**
 * Eight category buttons; each stores its category id and opens MainActivity.
 */
public class CategoryActivity extends AppCompatActivity {
    public ProgressDialog loadingDialog;
    /**
     * Null until a load succeeds, and set back to null by a failed load; the two load callbacks
     * below set and clear it.
     */
    public d.c.b.a.a.a0.a interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        // Created before the buttons are wired, because openCategory calls show() on it and would
        // otherwise reach a null dialog.
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("Please Wait Show Ads.....");
        loadInterstitialAd();
        new AdHelper(this).showBanner(findViewById(R.id.adView2), "second_banner", new CategoryAdListener(this));
        findViewById(R.id.btn_category1).setOnClickListener(new CategoryOneListener(this));
        findViewById(R.id.btn_category2).setOnClickListener(new CategoryTwoListener(this));
        findViewById(R.id.btn_category3).setOnClickListener(new CategoryThreeListener(this));
        findViewById(R.id.btn_category4).setOnClickListener(new CategoryFourListener(this));
        findViewById(R.id.btn_category5).setOnClickListener(new CategoryFiveListener(this));
        findViewById(R.id.btn_category6).setOnClickListener(new CategorySixListener(this));
        findViewById(R.id.btn_category7).setOnClickListener(new CategorySevenListener(this));
        findViewById(R.id.btn_category8).setOnClickListener(new CategoryEightListener(this));
    }

    /**
     * Shows the wait dialog, then CategoryMainRunnable opens MainActivity a second later.
     */
    public void openCategory() {
        loadingDialog.show();
        // The no-argument Handler posts on this thread's looper. The test advances the main looper
        // by 1000 ms and then finds MainActivity started and the dialog closed.
        new Handler().postDelayed(new CategoryMainRunnable(this), 1000);
    }

    public final void loadInterstitialAd() {
        d.c.b.a.a.f_2 request = new d.c.b.a.a.f_2(new d.c.b.a.a.f_2.a());
        d.c.b.a.a.a0.a.a(this, AdSettings.get(this, "second_interstitial"), request, new CategoryActivityListener(this) {
            @Override
            public void a(d.c.b.a.a.m loadAdError) {
                // A failed load leaves the field null, so no earlier ad object stays referenced.
                interstitialAd = null;
            }

            @Override
            public void b(Object ad) {
                interstitialAd = (d.c.b.a.a.a0.a) ad;
                // The callback is given this listener, whose activity field points back to this
                // screen.
                interstitialAd.b(new CategoryAdCallback(this));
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
