// Stand-in for the ads SDK's interstitial ad: loads by the unit-id rule and "shows" by reporting its events.
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;

import ads.AdRequest;
import ads.InterstitialAdListener;

public class InterstitialAd {
    private final String adUnitId;
    private InterstitialAdListener callback = new InterstitialAdListener() {};
    private boolean shown;

    private InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Answers on the main thread: an empty unit id gets no fill, any other loads. */
    public static void load(Context context, String unitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (unitId.isEmpty()) {
                loadCallback.onAdFailedToLoad(LoadAdError.noFill());
            } else {
                loadCallback.onAdLoaded(new InterstitialAd(unitId));
            }
        });
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setFullScreenContentCallback(InterstitialAdListener callback) {
        this.callback = callback;
    }

    /** Reports shown, impression and dismissed at once; an ad shows only once. */
    public void show(Activity activity) {
        if (shown) {
            callback.onAdFailedToShow(new AdError(1, "The ad has already been shown."));
            return;
        }
        shown = true;
        callback.onAdShowed();
        callback.onAdImpression();
        callback.onAdDismissed();
    }
}
