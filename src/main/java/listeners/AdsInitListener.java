package listeners;

import com.google.android.gms.internal.ads.ig;

import ads.OnInitializationCompleteListener;

/**
 * Listener for the ads SDK initialisation started by SplashActivity. Nothing waits on it: ads are
 * requested by each screen when it opens.
 */
public final class AdsInitListener implements OnInitializationCompleteListener {
    public static final AdsInitListener INSTANCE = new AdsInitListener();

    private AdsInitListener() {
    }

    @Override
    public void a(ig status) {
    }
}
