package app.ads;

import android.app.Activity;
import android.view.ViewGroup;

import app.config.AdSettings;

/**
 * Shows the ads of an activity.
 */
public class AdHelper {
    public final Activity activity;

    public AdHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Loads the banner whose unit id is stored under key into container; listener hears of a
     * failed load.
     */
    public void showBanner(ViewGroup container, String key, d.c.b.a.a.c_2 listener) {
        d.c.b.a.a.i adView = new d.c.b.a.a.i(activity);
        adView.setAdSize(d.c.b.a.a.g_2.a_4);
        adView.setAdUnitId(AdSettings.get(activity, key));
        adView.setAdListener(listener);
        container.addView(adView);
        adView.a(new d.c.b.a.a.f_2(new d.c.b.a.a.f_2.a()));
    }
}
