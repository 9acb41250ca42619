/*
 * Ad callback that TrendingFragment attaches to each interstitial it loads; a() asks the owner to
 * load another ad, and the other hooks stay empty.
 */
package app.video.fragments;

public class TrendingAdReloadCallback extends d.c.b.a.a.l {
    public final TrendingFragment owner;

    @Override
    public void d() {

    }

    @Override
    public void c() {

    }

    @Override
    public void a() {
        owner.loadInterstitialAd();
    }

    @Override
    public void b(d.c.b.a.a.a error) {
        // Called when fullscreen content failed to show.
    }

    public TrendingAdReloadCallback(TrendingFragment owner) {
        this.owner = owner;
    }
}
