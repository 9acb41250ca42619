/*
 * Ad callback that FavouriteFragment attaches to each interstitial it loads; a() asks the owner to
 * load the next ad, and the other hooks do nothing.
 */
package app.video.fragments;

public class FavouriteAdReloadCallback extends d.c.b.a.a.l {
    public final FavouriteFragment owner;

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

    public FavouriteAdReloadCallback(FavouriteFragment owner) {
        this.owner = owner;
    }
}
