// Stand-in for the ads SDK's initialisation-complete callback given to the service.
package com.google.android.gms.internal.ads;

public class g7_2 {
    public final h7_2 manager;

    public g7_2(h7_2 manager) {
        this.manager = manager;
    }
}
