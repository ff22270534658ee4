// Stand-in for the ads SDK's initialisation listener; it gets the status MobileAdsSettingManager reports.
package ads;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
