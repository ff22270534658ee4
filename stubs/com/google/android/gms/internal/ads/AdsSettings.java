// Stand-in for the ads SDK's flag reader: AdsSettings.INSTANCE.flags.get(flag) is the flag's value.
package com.google.android.gms.internal.ads;

public class AdsSettings {
    public static final AdsSettings INSTANCE = new AdsSettings();

    public final Reader flags = new Reader();

    public static class Reader {
        public <T> T get(AdsFlag<T> flag) {
            return flag.value;
        }
    }
}
