/*
 * Subclass of d.c.b.a.a.l whose a callback calls continueAfterAd on the activity held by its
 * VideoViewOwner; the b, c and d overrides are empty.
 */
package app.ui.listeners;

import com.i.love.india.marathivideostatus.activity.VideoViewOwner;

public class VideoViewCallback extends d.c.b.a.a.l {
    public VideoViewCallback(VideoViewOwner owner) {
        this.owner = owner;
    }

    public final VideoViewOwner owner;

    @Override
    public void b(d.c.b.a.a.a error) {
    }

    @Override
    public void a() {
        owner.activity.continueAfterAd();
    }

    @Override
    public void d() {
    }

    @Override
    public void c() {
    }
}
