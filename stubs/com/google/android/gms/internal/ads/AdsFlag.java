// Stand-in for the ads SDK's feature flag: a name and its default value.
package com.google.android.gms.internal.ads;

public class AdsFlag<T> {
    public final String name;
    public final T value;

    public AdsFlag(String name, T value) {
        this.name = name;
        this.value = value;
    }
}
