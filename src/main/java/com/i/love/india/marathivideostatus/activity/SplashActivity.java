/*
 * Runs the startup screen. If Wi-Fi or mobile data is connected, it registers a listener that gets
 * either an error or a snapshot. From the snapshot it copies ten ad unit values into AdSettings,
 * then schedules SplashNavigationRunnable. With no connection, or on the error callback, it hides
 * the progress bar and shows a retry button, whose onClick restarts the activity with its own
 * intent.
 */
package com.i.love.india.marathivideostatus.activity;

import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.i.love.india.marathivideostatus.R;
import com.i.love.india.marathivideostatus.utils.AppOpenManager;

import d.c.b.a.a.o;
import d.c.d.n.f_2;
import app.ui.listeners.SplashCallback;
import app.ui.listeners.SplashNavigationRunnable;
import app.config.AdSettings;

public class SplashActivity extends AppCompatActivity {
    public AppOpenManager appOpenManager;
    public RelativeLayout buttonLayout;
    public ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getAttributes().flags |=
                WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(getWindow().getAttributes());
        setContentView(R.layout.activity_splash);
        o.m(SplashActivity.this, SplashCallback.INSTANCE);
        TextView txtActionTitle = findViewById(R.id.txt_action_title);
        txtActionTitle.setTypeface(Typeface.createFromAsset(getAssets(), "Montserrat-SemiBold.ttf"));
        appOpenManager = new AppOpenManager(SplashActivity.this);
        this.buttonLayout = findViewById(R.id.button);
        this.progressBar = findViewById(R.id.progress);
        final ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Each lookup can return null when the device has no such network type, so both are
        // null-checked; one connected type is enough.
        NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobileData = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if ((wifi != null && wifi.isConnected()) || (mobileData != null && mobileData.isConnected())) {
            f_2.a().b().b("id").a(new SplashActivityListener(this) {
                @Override
                public void a(d.c.d.n.c_2 databaseError) {
                    // The settings could not be read: the retry button runs the check again.
                    buttonLayout.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void b(d.c.d.n.b_2 snapshot) {
                    // Each stored key joins the two strings passed along the chain:
                    // "first_activity" with "app_open" becomes "first_app_open", and
                    // "third_activity" with "banner" becomes "third_banner", which the other
                    // screens read. The groups are not equal: first has four values, second and
                    // third have three each.
                    AdSettings.put(SplashActivity.this, "first_app_open", snapshot.a("first_activity").a("app_open").b().toString());
                    AdSettings.put(SplashActivity.this, "first_interstitial", snapshot.a("first_activity").a("interstitial").b().toString());
                    AdSettings.put(SplashActivity.this, "first_native", snapshot.a("first_activity").a("native").b().toString());
                    AdSettings.put(SplashActivity.this, "first_banner", snapshot.a("first_activity").a("banner").b().toString());
                    AdSettings.put(SplashActivity.this, "second_interstitial", snapshot.a("second_activity").a("interstitial").b().toString());
                    AdSettings.put(SplashActivity.this, "second_native", snapshot.a("second_activity").a("native").b().toString());
                    AdSettings.put(SplashActivity.this, "second_banner", snapshot.a("second_activity").a("banner").b().toString());
                    AdSettings.put(SplashActivity.this, "third_interstitial", snapshot.a("third_activity").a("interstitial").b().toString());
                    AdSettings.put(SplashActivity.this, "third_native", snapshot.a("third_activity").a("native").b().toString());
                    AdSettings.put(SplashActivity.this, "third_banner", snapshot.a("third_activity").a("banner").b().toString());
                    // Navigation is scheduled only after all ten values are stored, 3500 ms later.
                    // The error callback schedules nothing; it offers the retry button instead.
                    new Handler().postDelayed(new SplashNavigationRunnable(this), 3500);

                }
            });
        } else {
            // When offline, no listener is registered, so no navigation is scheduled; only the
            // retry button can go on.
            this.buttonLayout.setVisibility(View.VISIBLE);
            this.progressBar.setVisibility(View.GONE);
            Toast.makeText(this, "Please connect internet", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Restarts the screen by finishing it and starting the same intent, so the new instance runs
     * onCreate again, connection check included. The visibility changes after that apply to this
     * finishing instance.
     */
    public void onClick(View v) {
        finish();
        startActivity(getIntent());
        this.buttonLayout.setVisibility(View.GONE);
        this.progressBar.setVisibility(View.VISIBLE);
    }
}
