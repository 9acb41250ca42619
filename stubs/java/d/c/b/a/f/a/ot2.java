package d.c.b.a.f.a;

import android.content.Context;

/** Stand-in for Google Mobile Ads' internal request-parcel maker, under the shrunk names the app calls. */
public class ot2 {
    public static final ot2 a = new ot2();

    /** Turns the request into what the loader's W takes. */
    public k1 a(Context context, k1 request) {
        return request;
    }
}
