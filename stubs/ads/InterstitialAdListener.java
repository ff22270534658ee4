// Stand-in for the ads SDK's full-screen content callback: every event is a no-op until overridden.
package ads;

import com.google.android.gms.ads.AdError;

public abstract class InterstitialAdListener {
    public void onAdShowed() {
    }

    public void onAdFailedToShow(AdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdDismissed() {
    }
}
