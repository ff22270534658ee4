/*
 * Checks in Robolectric that an ad slot whose primary unit id is stored as empty switches to its
 * alternate unit. The banner case runs on the photo-selection screen and the native case on the
 * start screen. Each test writes its ids into AdConfig before building the activity, then drains
 * the main looper so queued ad work runs before the containers are inspected.
 */
package com.bravalia.army.lyrical_photo_video_maker_with_music.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;

import com.bravalia.army.lyrical_photo_video_maker_with_music.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import config.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class AdFallbackTest {
    /**
     * Robolectric's application, used as the context for every AdConfig write in this class.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // with both interstitial units empty the retry would repeat without end
        AdConfig.putValue(context, "first_a_interstitial", "unit-i");
        AdConfig.putValue(context, "second_a_interstitial", "unit-i");
    }

    @Test
    public void bannerFallsBackToSecondBanner() {
        // An empty primary banner id paired with a filled second_banner id is the case that must
        // route to the alternate banner.
        AdConfig.putValue(context, "second_a_banner", "");
        AdConfig.putValue(context, "second_banner", "unit-b");
        SelectedPhotoActivity activity = Robolectric.buildActivity(SelectedPhotoActivity.class).create().get();
        // Runs the work queued on the main looper during create, so load results are in place
        // before the container is read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup container = activity.findViewById(R.id.adView1);
        // the failed banner stays empty, the fallback banner beside it shows its ad
        assertEquals(2, container.getChildCount());
        assertEquals(0, ((ViewGroup) container.getChildAt(0)).getChildCount());
        assertEquals(1, ((ViewGroup) container.getChildAt(1)).getChildCount());
    }

    @Test
    public void nativeAdFallsBackToThirdNative() {
        // Same pattern for native ads: the primary native id is empty and third_native holds a
        // unit id.
        AdConfig.putValue(context, "third_a_native", "");
        AdConfig.putValue(context, "third_native", "unit-n");
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).create().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup container = activity.findViewById(R.id.nativeContainer);
        // One child means the alternate native unit filled the container.
        assertEquals(1, container.getChildCount());
    }
}
