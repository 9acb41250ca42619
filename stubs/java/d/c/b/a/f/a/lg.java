package d.c.b.a.f.a;

import android.view.View;

/** Stand-in for Google Mobile Ads' internal native-ad loaded-listener wrapper, under the shrunk names the app calls. */
public class lg {
    public lg(a listener) {
    }

    /** OnNativeAdLoadedListener. */
    public interface a {
        void a(View nativeAdView);
    }
}
