/*
 * Subclass of d.c.b.a.a.c_2 whose constructor and overridden c callback both do nothing.
 */
package app.ui.listeners;

import com.i.love.india.marathivideostatus.activity.VideoViewActivity;

public class VideoViewAdListener extends d.c.b.a.a.c_2 {
    public VideoViewAdListener(VideoViewActivity activity) {
    }

    @Override
    public void c(d.c.b.a.a.m i) {
    }
}
