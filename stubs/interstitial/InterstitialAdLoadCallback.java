// Stand-in for the ads SDK's interstitial load callback.
package interstitial;

public abstract class InterstitialAdLoadCallback {
    public abstract void onAdLoaded(InterstitialAd interstitialAd);

    public abstract void onAdFailedToLoad(com.google.android.gms.ads.e_2 error);
}
