/*
 * Full-screen callback that StartInterstitialLoadCallback attaches to each interstitial it loads
 * for StartActivity. Show, show-failure and impression events do nothing; on dismissal it requests
 * a replacement ad.
 */
package app.ui.listeners;

import com.bravalia.army.lyrical_photo_video_maker_with_music.activities.StartActivity;
import com.google.android.gms.ads.AdError;

import ads.AdRequest;
import ads.InterstitialAdListener;
import config.AdConfig;
import interstitial.InterstitialAd;

public class StartInterstitialAdCallback extends InterstitialAdListener {
    public final StartInterstitialLoadCallback parent;

    public StartInterstitialAdCallback(StartInterstitialLoadCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onAdShowed() {
    }

    @Override
    public void onAdFailedToShow(AdError error) {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdDismissed() {
        // load the next interstitial once the current one is closed
        StartActivity activity = parent.activity;
        // Reloads always begin with the alternate unit; the new load callback falls back to the
        // regular unit if that load fails.
        String firstAInterstitialKey = AdConfig.getValue(activity, "first_a_interstitial");
        InterstitialAd.load(activity, firstAInterstitialKey, new AdRequest(new AdRequest.Builder()), new StartInterstitialLoadCallback(activity, firstAInterstitialKey));
    }
}
