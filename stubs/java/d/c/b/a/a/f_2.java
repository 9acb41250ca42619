package d.c.b.a.a;

/** Stand-in for Google Mobile Ads' AdRequest, under the shrunk name the app calls; carries nothing. */
public class f_2 {
    public f_2(a builder) {
    }

    /** AdRequest.Builder. */
    public static class a {
    }
}
