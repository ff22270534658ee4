// Stand-in for the ads SDK's ad listener, used by the banner and the native ad loader.
package ads;

public abstract class NativeAdListener {
    public abstract void onAdFailedToLoad(com.google.android.gms.ads.e_2 error);

    public void onAdLoaded() {
    }
}
