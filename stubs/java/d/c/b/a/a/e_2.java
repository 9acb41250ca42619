package d.c.b.a.a;

import android.content.Context;

import d.c.b.a.f.a.ot2;
import d.c.b.a.f.a.y1;

/** Stand-in for Google Mobile Ads' AdLoader, under the shrunk names the app calls. */
public class e_2 {
    public final ot2 a_4;
    public final Context b;
    public final y1 c;

    public e_2(Context context, y1 loader, ot2 parcel) {
        b = context;
        c = loader;
        a_4 = parcel;
    }
}
