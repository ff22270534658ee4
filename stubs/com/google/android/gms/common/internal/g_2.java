// Stand-in for the Play services precondition helper (checkNotNull).
package com.google.android.gms.common.internal;

public final class g_2 {
    private g_2() {
    }

    public static <T> T i(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
