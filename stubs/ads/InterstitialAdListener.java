// Stand-in for the ads SDK's full-screen content callback: every event is a no-op until overridden.
package ads;

public abstract class InterstitialAdListener {
    public void onAdShowed() {
    }

    public void onAdFailedToShow(com.google.android.gms.ads.a_2 error) {
    }

    public void onAdImpression() {
    }

    public void onAdDismissed() {
    }
}
