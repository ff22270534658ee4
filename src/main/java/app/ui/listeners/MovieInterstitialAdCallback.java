/*
 * Full-screen callback for a MovieActivity interstitial, attached by MovieInterstitialLoadCallback
 * when an ad loads. Show, show-failure and impression events are ignored; only dismissal acts, by
 * requesting a fresh ad for the activity.
 */
package app.ui.listeners;

import com.bravalia.army.lyrical_photo_video_maker_with_music.activities.MovieActivity;
import com.google.android.gms.ads.AdError;

import ads.AdRequest;
import ads.InterstitialAdListener;
import config.AdConfig;
import interstitial.InterstitialAd;

public class MovieInterstitialAdCallback extends InterstitialAdListener {
    public final MovieInterstitialLoadCallback parent;

    public MovieInterstitialAdCallback(MovieInterstitialLoadCallback parent) {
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
        MovieActivity activity = parent.activity;
        // Each reload starts with the alternate unit; if that load fails, the new load callback
        // falls back to the regular unit.
        String thirdAInterstitialKey = AdConfig.getValue(activity, "third_a_interstitial");
        InterstitialAd.load(activity, thirdAInterstitialKey, new AdRequest(new AdRequest.Builder()), new MovieInterstitialLoadCallback(activity, thirdAInterstitialKey));
    }
}
