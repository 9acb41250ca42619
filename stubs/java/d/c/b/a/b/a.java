package d.c.b.a.b;

import android.util.Log;

/** Stand-in for Google Mobile Ads' internal logger, under the shrunk names the app calls. */
public class a {
    public static void m3(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void X2(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
