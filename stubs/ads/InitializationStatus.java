// Stand-in for the ads SDK's initialisation status, given to the initialisation listeners.
package ads;

import com.google.android.gms.internal.ads.MobileAdsSettingManager;

public class InitializationStatus {
    /** The status of a finished initialisation. */
    public InitializationStatus(MobileAdsSettingManager manager) {
    }
}
