package d.c.b.a.f.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import d.c.b.a.a.c_2;
import d.c.b.a.a.m;

/** Stand-in for Google Mobile Ads' internal ad loader, under the shrunk names the app calls. */
public class y1 {
    private final c_2 listener;

    public y1(z1 builder) {
        listener = builder.listener;
    }

    /** load: reports "No fill" to the AdListener, if any, on the main looper. */
    public void W(k1 request) throws RemoteException {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.c(new m(3, "No fill"));
                }
            });
        }
    }
}
