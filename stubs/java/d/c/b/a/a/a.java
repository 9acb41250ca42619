package d.c.b.a.a;

/** Stand-in for Google Mobile Ads' AdError (code and message), under the shrunk name the app calls. */
public class a {
    public final int code;
    public final String message;

    public a(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
