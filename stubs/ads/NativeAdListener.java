// Stand-in for the ads SDK's ad listener, used by the banner and the native ad loader.
package ads;

import com.google.android.gms.ads.LoadAdError;

public abstract class NativeAdListener {
    public abstract void onAdFailedToLoad(LoadAdError error);

    public void onAdLoaded() {
    }
}
