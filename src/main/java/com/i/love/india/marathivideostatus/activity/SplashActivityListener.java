package com.i.love.india.marathivideostatus.activity;

/**
 * Reads the ad settings snapshot for SplashActivity.
 */
public abstract class SplashActivityListener implements d.c.d.n.j {
    public final SplashActivity activity;

    public SplashActivityListener(SplashActivity activity) {
        this.activity = activity;
    }
}
