/*
 * Home screen that starts loading an interstitial and a native ad as it opens, with unit ids read
 * from AdConfig, and wires the create and album buttons. The create button shows interstitialAd
 * when it is set and then opens SelectedPhotoActivity. Connectivity is checked once, in onCreate,
 * to show or hide the offline notice, whose two buttons get listeners that take this activity.
 */
package com.bravalia.army.lyrical_photo_video_maker_with_music.activities;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.bravalia.army.lyrical_photo_video_maker_with_music.R;

import ads.AdLoader;
import ads.AdRequest;
import app.ui.listeners.StartDataRoamingClickListener;
import app.ui.listeners.StartInterstitialLoadCallback;
import app.ui.listeners.StartNativeAdListener;
import app.ui.listeners.StartRoamingSettingsClickListener;
import config.AdConfig;
import interstitial.InterstitialAd;

/**
 * Home screen: create a video (photo selection) or open the saved videos. Without Wi-Fi or mobile data
 * an offline notice offers the data settings.
 */
public class StartActivity extends AppCompatActivity {
    public InterstitialAd interstitialAd;

    public void loadNativeAd(String unitId) {
        // The native ad is loaded into nativeContainer, and StartNativeAdListener is given the
        // unit id along with the activity.
        new AdLoader(this, unitId).load((ViewGroup) findViewById(R.id.nativeContainer), new StartNativeAdListener(this, unitId));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_start);
        String interstitialId = AdConfig.getValue(this, "first_a_interstitial");
        InterstitialAd.load(this, interstitialId, new AdRequest(new AdRequest.Builder()), new StartInterstitialLoadCallback(this, interstitialId));
        loadNativeAd(AdConfig.getValue(this, "third_a_native"));
        findViewById(R.id.btnCreateVideo).setOnClickListener(v -> {
            // When no ad is held, the photo selection opens straight away.
            if (interstitialAd != null) interstitialAd.show(this);
            startActivity(new Intent(this, SelectedPhotoActivity.class));
        });
        findViewById(R.id.btnMyVideos).setOnClickListener(v -> startActivity(new Intent(this, AlbumActivity.class)));
        ConnectivityManager manager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo wifi = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobile = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        // Counts as online when Wi-Fi or mobile is connected. getNetworkInfo returns null for a
        // network type the device lacks, and that case counts as not connected.
        boolean online = (wifi != null && wifi.isConnected()) || (mobile != null && mobile.isConnected());
        // Checked only here, so the notice doesn't change if the connection changes while the
        // screen is open.
        findViewById(R.id.layoutOffline).setVisibility(online ? View.GONE : View.VISIBLE);
        findViewById(R.id.btnDataRoaming).setOnClickListener(new StartDataRoamingClickListener(this));
        findViewById(R.id.btnRoamingSettings).setOnClickListener(new StartRoamingSettingsClickListener(this));
    }
}
