package listeners;

import ads.InitializationStatus;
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
    public void onInitializationComplete(InitializationStatus status) {
    }
}
