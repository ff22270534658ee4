// Stand-in for the ads SDK's flag registry; j3 says whether the SDK's own initialisation runs (off here).
package x6;

import android.content.Context;

public class mh {
    public static final hh<Boolean> j3 = new hh<>("gads:init:init_on_bg_thread", false);

    /** Loads the flags for the app: the defaults are used. */
    public static void a(Context context) {
    }
}
