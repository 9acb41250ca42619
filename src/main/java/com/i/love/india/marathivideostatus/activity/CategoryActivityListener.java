/*
 * Holds the owning CategoryActivity; the anonymous subclass in loadInterstitialAd supplies both
 * callback bodies.
 */
package com.i.love.india.marathivideostatus.activity;

/**
 * Interstitial load callback of CategoryActivity.
 */
public abstract class CategoryActivityListener extends d.c.b.a.a.a0.b_2 {
    public final CategoryActivity activity;

    public CategoryActivityListener(CategoryActivity activity) {
        this.activity = activity;
    }
}
