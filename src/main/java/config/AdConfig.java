package config;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Ad unit ids by key, kept in SharedPreferences. The splash screen writes them from the database's
 * "ID" node; every screen reads them before it loads an ad.
 */
public final class AdConfig {
    private static final String PREFS = "ad_config";

    private AdConfig() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * The stored unit id, or "" when the key is unknown.
     */
    public static String getValue(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static void putValue(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }
}
