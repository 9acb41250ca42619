package app.video.fragments;

import d.c.b.a.a.a;
import d.c.b.a.a.l;

/**
 * Full-screen ad callback tied to a DownloadFragment through its AdCallback holder; only a() does any work.
 */
public class DownloadAdReloadCallback extends l
{
    public final DownloadFragment.AdCallback holder;

    public DownloadAdReloadCallback(DownloadFragment.AdCallback holder)
    {
        super();
        this.holder = holder;
    }

    @Override
    public void b(a adError)
    {
    }

    @Override
    public void a()
    {
        // load the next interstitial ad
        holder.fragment.loadInterstitialAd();
    }

    @Override
    public void c()
    {
    }

    @Override
    public void d()
    {
    }
}
