package d.c.b.a.f.a;

import android.content.Context;

/** Stand-in for Google Mobile Ads' internal AdLoader-builder factory, under the shrunk names the app calls. */
public class hu2 {
    public hu2(ku2 factory, Context context, String adUnitId, hd adapterCreator) {
    }

    /** Makes the loader builder (a q; the app casts). */
    public Object d(Context context, boolean remote) {
        return new q();
    }
}
