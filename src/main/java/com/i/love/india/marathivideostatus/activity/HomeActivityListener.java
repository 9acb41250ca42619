/*
 * Keeps the owning HomeActivity for load callbacks; HomeActivity's anonymous subclass supplies
 * both callback bodies.
 */
package com.i.love.india.marathivideostatus.activity;

/**
 * Interstitial load callback of HomeActivity.
 */
public abstract class HomeActivityListener extends d.c.b.a.a.a0.b_2 {
    public final HomeActivity activity;

    public HomeActivityListener(HomeActivity activity) {
        this.activity = activity;
    }
}
