package d.c.b.a.a.a0;

import d.c.b.a.a.m;

/** Stand-in for Google Mobile Ads' InterstitialAdLoadCallback, under the shrunk name the app calls. */
public abstract class b_2 {
    /** onAdFailedToLoad. */
    public void a(m error) {
    }

    /** onAdLoaded. */
    public void b(Object ad) {
    }
}
