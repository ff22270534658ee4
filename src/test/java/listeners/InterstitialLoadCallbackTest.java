/*
 * Checks how the interstitial load callback reacts on the activity. A failed load on the alternate
 * unit retries once with the regular unit, and a failure on the regular unit leaves no ad.
 * Dismissing a shown ad loads a new one on the same unit. Each step idles the main looper before
 * asserting, so answers posted to it have arrived.
 */
package listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bravalia.army.lyrical_photo_video_maker_with_music.activities.SelectedPhotoActivity;
import com.google.android.gms.ads.LoadAdError;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.AdRequest;
import config.AdConfig;
import interstitial.InterstitialAd;

@RunWith(RobolectricTestRunner.class)
public class InterstitialLoadCallbackTest {
    private SelectedPhotoActivity activity;

    @Before
    public void setUp() {
        // get() only constructs the activity without running its lifecycle; the tests drive the
        // callbacks themselves.
        activity = Robolectric.buildActivity(SelectedPhotoActivity.class).get();
        // unit-a and unit-r are stored under the keys read for the alternate and the regular
        // interstitial unit.
        AdConfig.putValue(activity, "second_a_interstitial", "unit-a");
        AdConfig.putValue(activity, "second_interstitial", "unit-r");
    }

    @Test
    public void failedAlternateUnitRetriesOnceWithRegularUnit() {
        new InterstitialLoadCallback(activity, "unit-a").onAdFailedToLoad(LoadAdError.noFill());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("unit-r", activity.interstitialAd.getAdUnitId());

        // the regular unit failing is final
        new InterstitialLoadCallback(activity, "unit-r").onAdFailedToLoad(LoadAdError.noFill());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.interstitialAd);
    }

    @Test
    public void dismissalLoadsTheNextAd() {
        InterstitialAd.load(activity, "unit-a", new AdRequest(new AdRequest.Builder()), new InterstitialLoadCallback(activity, "unit-a"));
        shadowOf(Looper.getMainLooper()).idle();
        InterstitialAd shown = activity.interstitialAd;
        shown.show(activity);
        shadowOf(Looper.getMainLooper()).idle();
        // A different instance on the same unit shows that the dismissed ad was replaced by a
        // fresh load.
        assertNotSame(shown, activity.interstitialAd);
        assertEquals("unit-a", activity.interstitialAd.getAdUnitId());
    }
}
