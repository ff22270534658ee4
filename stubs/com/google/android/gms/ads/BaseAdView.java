// Stand-in for the ads SDK's banner base view (BaseAdView): a loaded banner shows an "Ad" label of the ad size.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import ads.AdRequest;
import ads.NativeAdListener;

public class BaseAdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private NativeAdListener listener;

    public BaseAdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /** Loads the banner; answers on the main thread: an empty unit id gets no fill, any other loads. */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.isEmpty()) {
                listener.onAdFailedToLoad(LoadAdError.noFill());
                return;
            }
            TextView label = new TextView(getContext());
            label.setText("Ad");
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, adSize.height, getResources().getDisplayMetrics());
            addView(label, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            listener.onAdLoaded();
        });
    }
}
