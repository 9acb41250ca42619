/*
 * Frame overlay with a white title on a half-transparent black strip in the top-start corner.
 * Tapping anywhere on it toggles play and pause of the linked player.
 */
package com.i.love.india.marathivideostatus.video_view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** Overlay for UniversalVideoView: shows the title; a click toggles play/pause of the player. */
public class UniversalMediaController extends FrameLayout {
    /**
     * Set by UniversalVideoView.setMediaController; until then, taps are ignored.
     */
    public UniversalVideoView player;
    private final TextView title;

    public UniversalMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        // Alpha 0x80 is 128 of 255, about half opacity.
        title.setBackgroundColor(0x80000000);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        title.setPadding(pad, pad, pad, pad);
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        setOnClickListener(v -> {
            if (player == null) {
                return;
            }
            if (player.isPlaying()) {
                player.pause();
            } else {
                player.start();
            }
        });
    }

    public void setTitle(String text) {
        title.setText(text);
    }
}
