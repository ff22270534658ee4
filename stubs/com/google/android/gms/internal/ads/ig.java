// Stand-in for the ads SDK's internal ig: a shared helper (q) and the initialisation status.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class ig {
    public static ig q;

    public ig(int kind) {
    }

    /** The status of a finished initialisation. */
    public ig(h7_2 manager) {
    }

    /** Prepares the helper for the app: nothing to prepare here. */
    public void u(Context context, String extra) {
    }
}
