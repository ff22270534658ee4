/*
 * Native ad listener for StartActivity that reacts only to load failures: when the failed key fits
 * the alternate native unit, the activity is asked to load the regular unit.
 */
package app.ui.listeners;

import com.bravalia.army.lyrical_photo_video_maker_with_music.activities.StartActivity;
import com.google.android.gms.ads.LoadAdError;

import ads.NativeAdListener;
import config.AdConfig;

public class StartNativeAdListener extends NativeAdListener {
    public final StartActivity activity;
    public final String adKey;

    public StartNativeAdListener(StartActivity activity, String adKey) {
        this.activity = activity;
        this.adKey = adKey;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // when the alternate native unit fails, fall back to the regular one
        if (adKey.matches(AdConfig.getValue(activity, "third_a_native"))) {
            // A failed key that does not fit the alternate unit's value ends here with no retry.
            activity.loadNativeAd(AdConfig.getValue(activity, "third_native"));
        }
    }
}
