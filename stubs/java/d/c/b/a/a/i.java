package d.c.b.a.a;

import android.content.Context;

/** Stand-in for Google Mobile Ads' AdView (banner), under the shrunk name the app calls. */
public class i extends k {
    public i(Context context) {
        super(context);
    }
}
