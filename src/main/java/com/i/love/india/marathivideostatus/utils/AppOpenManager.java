package com.i.love.india.marathivideostatus.utils;

import android.app.Activity;
import android.widget.Toast;

import app.init.AppEventListener;
import app.config.AdSettings;

/**
 * App-open ad of the splash screen: the ad SDK is started with the activity, the ad stored under
 * "first_app_open" is loaded, and it is shown once the splash hands over.
 */
public class AppOpenManager {
    public final Activity activity;
    public d.c.b.a.a.a0.a interstitialAd;

    public AppOpenManager(Activity activity) {
        this.activity = activity;
        d.c.b.a.a.o.m(activity, AppEventListener.INSTANCE);
        d.c.b.a.a.f_2 request = new d.c.b.a.a.f_2(new d.c.b.a.a.f_2.a());
        d.c.b.a.a.a0.a.a(activity, AdSettings.get(activity, "first_app_open"), request, new d.c.b.a.a.a0.b_2() {
            @Override
            public void a(d.c.b.a.a.m loadAdError) {
                interstitialAd = null;
            }

            @Override
            public void b(Object ad) {
                interstitialAd = (d.c.b.a.a.a0.a) ad;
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
                        interstitialAd = null;
                    }

                    //Called when ad showed full screen content.
                    @Override
                    public void d() {
                    }
                });
            }
        });
    }

    /**
     * Shows the app-open ad, if one has loaded, as the splash hands over.
     */
    public void onSplashFinished() {
        if (interstitialAd != null) {
            interstitialAd.c(activity);
        }
    }
}
