// Stand-in for the ads SDK's shared mediation helper (instance), prepared for the app at initialisation.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class MediationHelper {
    public static MediationHelper instance;

    /** Prepares the helper for the app: nothing to prepare here. */
    public void prepare(Context context, String extra) {
    }
}
