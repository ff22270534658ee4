// Stand-in for the ads SDK's initialisation-complete callback given to the service.
package com.google.android.gms.internal.ads;

public class InitializationCallback {
    public final MobileAdsSettingManager manager;

    public InitializationCallback(MobileAdsSettingManager manager) {
        this.manager = manager;
    }
}
