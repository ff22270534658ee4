package listeners;

import com.bravalia.army.lyrical_photo_video_maker_with_music.activities.SelectedPhotoActivity;
import com.google.android.gms.ads.LoadAdError;

import ads.AdRequest;
import config.AdConfig;
import interstitial.InterstitialAd;
import interstitial.InterstitialAdLoadCallback;

public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final SelectedPhotoActivity activity;
    public final String adKey;

    public InterstitialLoadCallback(SelectedPhotoActivity activity, String adKey) {
        this.activity = activity;
        this.adKey = adKey;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // The ad is stored for SelectedPhotoActivity to show. The content callback set next reloads
        // once it is dismissed.
        activity.interstitialAd = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new InterstitialAdCallback(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Cleared on every failure, so an ad from an earlier successful load is not kept.
        activity.interstitialAd = null;
        // when the alternate unit fails, retry with the regular one
        if (adKey.matches(AdConfig.getValue(activity, "second_a_interstitial"))) {
            String secondInterstitialKey = AdConfig.getValue(activity, "second_interstitial");
            InterstitialAd.load(activity, secondInterstitialKey, new AdRequest(new AdRequest.Builder()), new InterstitialLoadCallback(activity, secondInterstitialKey));
        }
    }
}
