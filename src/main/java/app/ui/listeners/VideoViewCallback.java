package app.ui.listeners;

import com.i.love.india.marathivideostatus.activity.VideoViewActivity;
import com.i.love.india.marathivideostatus.activity.VideoViewOwner;
import com.i.love.india.marathivideostatus.video_view.UniversalMediaController;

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
        VideoViewActivity activity = owner.activity;
        UniversalMediaController controller = VideoViewActivity.mediaController;
        activity.continueAfterAd();
    }

    @Override
    public void d() {
    }

    @Override
    public void c() {
    }
}
