// Stand-in for the ads SDK's flag registry; INIT_ON_BG_THREAD says whether the SDK's own initialisation runs (off here).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class AdsFlags {
    public static final AdsFlag<Boolean> INIT_ON_BG_THREAD = new AdsFlag<>("gads:init:init_on_bg_thread", false);

    /** Loads the flags for the app: the defaults are used. */
    public static void initialize(Context context) {
    }
}
