package com.i.love.india.marathivideostatus.utils;

import android.app.Activity;

import app.init.AppEventListener;

/**
 * App-open ad of the splash screen: the ad SDK is started with the activity, and the ad stored
 * under "first_app_open" is loaded and shown once the splash hands over.
 */
public class AppOpenManager {
    public final Activity activity;

    public AppOpenManager(Activity activity) {
        this.activity = activity;
        d.c.b.a.a.o.m(activity, AppEventListener.INSTANCE);
    }

    public void onSplashFinished() {
        d.c.b.a.a.f_2 request = new d.c.b.a.a.f_2(new d.c.b.a.a.f_2.a());
        d.c.b.a.a.a0.a.a(activity, d.c.b.b.a.w(activity, "first_app_open"), request, new d.c.b.a.a.a0.b_2() {
            @Override
            public void a(d.c.b.a.a.m loadAdError) {
            }

            @Override
            public void b(Object ad) {
                ((d.c.b.a.a.a0.a) ad).d(activity);
            }
        });
    }
}
