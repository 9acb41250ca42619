package d.c.b.a.a;

/** Stand-in for Google Mobile Ads' AdListener, under the shrunk name the app calls. */
public abstract class c_2 {
    /** onAdFailedToLoad. */
    public void c(m error) {
    }
}
