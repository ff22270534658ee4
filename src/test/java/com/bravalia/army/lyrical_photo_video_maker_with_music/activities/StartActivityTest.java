/*
 * Tests the start screen: the create-video button leads to photo selection, and the offline notice
 * appears when no network is connected. setUp stores interstitial and native unit ids before each
 * activity is built.
 */
package com.bravalia.army.lyrical_photo_video_maker_with_music.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.bravalia.army.lyrical_photo_video_maker_with_music.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import config.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    @Before
    public void setUp() {
        // Unit ids that load, so the fallback retries stay quiet.
        Application app = RuntimeEnvironment.getApplication();
        AdConfig.putValue(app, "first_a_interstitial", "interstitial-unit");
        AdConfig.putValue(app, "third_a_native", "native-unit");
    }

    @Test
    public void createVideoOpensPhotoSelection() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Runs the work posted during create before the click, so the next started activity read
        // is the one the button opens.
        shadowOf(getMainLooper()).idle();
        activity.findViewById(R.id.btnCreateVideo).performClick();
        assertEquals(SelectedPhotoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void offlineNoticeShowsWithoutNetwork() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both Wi-Fi and mobile are marked disconnected before the activity is built.
        for (int type : new int[] {ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE}) {
            shadowOf(manager).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, NetworkInfo.State.DISCONNECTED));
        }
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Visibility is read right after setup with no further idling, so the network check has
        // already taken effect by the end of setup.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutOffline).getVisibility());
    }
}
