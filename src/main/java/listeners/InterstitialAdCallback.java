package listeners;

import com.bravalia.army.lyrical_photo_video_maker_with_music.activities.SelectedPhotoActivity;

import ads.AdRequest;
import ads.InterstitialAdListener;
import config.AdConfig;
import interstitial.InterstitialAd;

public class InterstitialAdCallback extends InterstitialAdListener {
    public final InterstitialLoadCallback parent;

    public InterstitialAdCallback(InterstitialLoadCallback parent) {
        this.parent = parent;
    }

    /**
     * Only dismissal starts a new load; the other events keep the no-op defaults.
     */
    @Override
    public void onAdDismissed() {
        // load the next interstitial once the current one is closed
        SelectedPhotoActivity activity = parent.activity;
        String secondAInterstitialKey = AdConfig.getValue(activity, "second_a_interstitial");
        InterstitialAd.load(activity, secondAInterstitialKey, new AdRequest(new AdRequest.Builder()), new InterstitialLoadCallback(activity, secondAInterstitialKey));
    }
}
