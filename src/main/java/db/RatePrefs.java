package db;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Whether the user went to the store from the album's rate prompt ("is_rateus_shown").
 */
public final class RatePrefs {
    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    private RatePrefs(Context context) {
        this.prefs = context.getSharedPreferences("rate_prefs", Context.MODE_PRIVATE);
        this.editor = prefs.edit();
    }

    public static RatePrefs getInstance(Context context) {
        return new RatePrefs(context);
    }

    public boolean isRateUsShown() {
        return prefs.getBoolean("is_rateus_shown", false);
    }
}
