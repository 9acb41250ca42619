package d.c.b.a.a;

/** Stand-in for Google Mobile Ads' FullScreenContentCallback, under the shrunk name the app calls. */
public abstract class l {
    /** onAdDismissedFullScreenContent. */
    public void a() {
    }

    /** onAdFailedToShowFullScreenContent. */
    public void b(a error) {
    }

    /** onAdImpression. */
    public void c() {
    }

    /** onAdShowedFullScreenContent. */
    public void d() {
    }
}
