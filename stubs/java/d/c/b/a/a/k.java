package d.c.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/**
 * Stand-in for Google Mobile Ads' BaseAdView, under the shrunk name the app calls: an empty view
 * whose every load reports "No fill" to its AdListener on the main looper.
 */
public abstract class k extends FrameLayout {
    private c_2 listener;

    public k(Context context) {
        super(context);
    }

    public void setAdSize(g_2 size) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    /** loadAd. */
    public void a(f_2 request) {
        c_2 l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    l.c(new m(3, "No fill"));
                }
            });
        }
    }
}
