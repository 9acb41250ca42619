/*
 * Holds the owning VideoViewActivity for an abstract load callback; subclasses supply the callback
 * bodies.
 */
package com.i.love.india.marathivideostatus.activity;

/**
 * Interstitial load callback of VideoViewActivity.
 */
public abstract class VideoViewOwner extends d.c.b.a.a.a0.b_2 {
    public final VideoViewActivity activity;

    public VideoViewOwner(VideoViewActivity activity) {
        this.activity = activity;
    }
}
