package d.c.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import d.c.b.a.a.y.b_2;

/** Stand-in for Google Mobile Ads' MobileAds, under the shrunk names the app calls. */
public class o {
    /** initialize: reports done to the listener on the main looper. */
    public static void m(Context context, d.c.b.a.a.y.c_2 listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.a(new b_2());
                }
            });
        }
    }

    /** Null check: throws NullPointerException(message) for null, else returns obj. */
    public static <T> T i(T obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
        return obj;
    }
}
