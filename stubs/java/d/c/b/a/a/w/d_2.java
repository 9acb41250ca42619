package d.c.b.a.a.w;

/** Stand-in for Google Mobile Ads' NativeAdOptions, under the shrunk name the app calls; carries nothing. */
public class d_2 {
    public d_2(a builder) {
    }

    /** NativeAdOptions.Builder. */
    public static class a {
    }
}
