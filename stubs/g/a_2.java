// Stand-in for the ads SDK's logger.
package g;

import android.util.Log;

public class a_2 {
    private static final String TAG = "Ads";

    public static void m(String message) {
        Log.i(TAG, message);
    }

    public static void q(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
