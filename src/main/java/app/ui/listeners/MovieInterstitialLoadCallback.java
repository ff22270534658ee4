/*
 * Handles the outcome of an interstitial load for MovieActivity. A loaded ad is stored in the
 * activity's interstitialAd field and given MovieInterstitialAdCallback, which reloads after
 * dismissal; a failure clears the field and may retry once with the regular unit.
 */
package app.ui.listeners;

import com.bravalia.army.lyrical_photo_video_maker_with_music.activities.MovieActivity;
import com.google.android.gms.ads.LoadAdError;

import ads.AdRequest;
import config.AdConfig;
import interstitial.InterstitialAd;
import interstitial.InterstitialAdLoadCallback;

public class MovieInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final MovieActivity activity;
    public final String adKey;

    public MovieInterstitialLoadCallback(MovieActivity activity, String adKey) {
        this.activity = activity;
        this.adKey = adKey;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new MovieInterstitialAdCallback(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        activity.interstitialAd = null;
        // when the alternate unit fails, retry with the regular one
        if (adKey.matches(AdConfig.getValue(activity, "third_a_interstitial"))) {
            String thirdInterstitialKey = AdConfig.getValue(activity, "third_interstitial");
            InterstitialAd.load(activity, thirdInterstitialKey, new AdRequest(new AdRequest.Builder()), new MovieInterstitialLoadCallback(activity, thirdInterstitialKey));
        }
    }
}
