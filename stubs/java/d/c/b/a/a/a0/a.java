package d.c.b.a.a.a0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import d.c.b.a.a.f_2;
import d.c.b.a.a.l;
import d.c.b.a.a.m;

/**
 * Stand-in for Google Mobile Ads' InterstitialAd, under the shrunk names the app calls. Every load
 * reports "No fill", so no instance ever exists.
 */
public abstract class a {
    /** load. */
    public static void a(Context context, String adUnitId, f_2 request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.a(new m(3, "No fill"));
            }
        });
    }

    /** setFullScreenContentCallback. */
    public abstract void b(l callback);

    /** show. */
    public abstract void c(Activity activity);

    /** show. */
    public abstract void d(Activity activity);
}
