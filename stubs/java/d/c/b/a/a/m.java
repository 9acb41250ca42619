package d.c.b.a.a;

/** Stand-in for Google Mobile Ads' LoadAdError, under the shrunk name the app calls. */
public class m extends a {
    public m(int code, String message) {
        super(code, message);
    }
}
