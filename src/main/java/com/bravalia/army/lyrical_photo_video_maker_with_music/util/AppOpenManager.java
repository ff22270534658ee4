package com.bravalia.army.lyrical_photo_video_maker_with_music.util;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;

import ads.AdRequest;
import config.AdConfig;
import interstitial.InterstitialAd;
import interstitial.InterstitialAdLoadCallback;

/**
 * The full-screen ad shown when the app opens, from the unit stored under "app_open".
 */
public class AppOpenManager {
    public final Activity activity;

    public AppOpenManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * Requests the ad with the unit stored now (the splash stores the units before it calls this)
     * and shows it once it has loaded. Nothing is shown when the unit fails to load.
     */
    public void showAdIfAvailable() {
        String unitId = AdConfig.getValue(activity, "app_open");
        InterstitialAd.load(activity, unitId, new AdRequest(new AdRequest.Builder()), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                interstitialAd.show(activity);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
            }
        });
    }
}
