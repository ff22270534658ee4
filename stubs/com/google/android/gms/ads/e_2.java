// Stand-in for the ads SDK's LoadAdError.
package com.google.android.gms.ads;

public class e_2 extends a_2 {
    public static final int ERROR_CODE_NO_FILL = 3;

    public e_2(int code, String message) {
        super(code, message);
    }

    public static e_2 noFill() {
        return new e_2(ERROR_CODE_NO_FILL, "No fill.");
    }
}
