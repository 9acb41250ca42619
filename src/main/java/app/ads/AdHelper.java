package app.ads;

import android.app.Activity;

/**
 * Holds the activity whose ads are shown.
 */
public class AdHelper {
    public final Activity activity;

    public AdHelper(Activity activity) {
        this.activity = activity;
    }
}
