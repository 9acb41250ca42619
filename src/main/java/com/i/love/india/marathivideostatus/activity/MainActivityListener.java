package com.i.love.india.marathivideostatus.activity;

import android.text.TextWatcher;

import app.model.VideoListResponse;

import retrofit2.Callback;

/**
 * Search request callback of MainActivity's search box; outer is the box's text watcher.
 */
public abstract class MainActivityListener implements Callback<VideoListResponse> {
    public final Watcher outer;

    public MainActivityListener(Watcher outer) {
        this.outer = outer;
    }

    /**
     * Text watcher of the search box, which sends a search for each change.
     */
    public abstract static class Watcher implements TextWatcher {
        public final MainActivity activity;

        public Watcher(MainActivity activity) {
            this.activity = activity;
        }
    }
}
