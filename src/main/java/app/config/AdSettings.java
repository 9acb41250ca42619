package app.config;

import android.content.Context;

/**
 * The app's settings store: the ad unit ids SplashActivity saves, kept in SharedPreferences.
 */
public class AdSettings {
    public static final String FILE = "ad_settings";

    /** Reads one setting; "" when it was never stored. */
    public static String get(Context context, String key) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getString(key, "");
    }

    /** Stores one setting. */
    public static void put(Context context, String key, String value) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
