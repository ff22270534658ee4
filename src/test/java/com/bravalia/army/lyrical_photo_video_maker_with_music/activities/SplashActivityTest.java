/*
 * Tests the splash screen's start-up paths: online with a local database server, offline with the
 * retry button, and a database URL that carries a path. The online test starts DatabaseServer on a
 * free port and passes it through the database.port system property. It waits for the permission
 * request, after which the ad ids must all be stored, then grants storage. The finally blocks
 * restore the server, the property and the Firebase URL, so later tests see the normal setup.
 */
package com.bravalia.army.lyrical_photo_video_maker_with_music.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DatabaseException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import config.AdConfig;
import dbserver.DatabaseServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private static final String STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";

    @Test
    public void onlineStoresAdIdsAndOpensStartAfterPermission() throws Exception {
        // Port 0 lets the server take any free port, read back with getPort().
        DatabaseServer server = DatabaseServer.start(0);
        System.setProperty("database.port", String.valueOf(server.getPort()));
        try {
            SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // Polls up to 200 times at 50 ms, about 10 s, idling the main looper so database
            // callbacks can run.
            for (int i = 0; i < 200 && shadowOf(activity).getLastRequestedPermission() == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(212, shadowOf(activity).getLastRequestedPermission().requestCode);
            for (String key : new String[]{"first_a_interstitial", "second_banner", "third_a_native", "app_open"}) {
                assertFalse(key, AdConfig.getValue(activity, key).isEmpty());
            }
            shadowOf(activity.getApplication()).grantPermissions(STORAGE);
            // Grant result 0 is PackageManager.PERMISSION_GRANTED.
            activity.onRequestPermissionsResult(212, new String[]{STORAGE}, new int[]{0});
            assertEquals(StartActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertTrue(activity.isFinishing());
        } finally {
            server.stop();
            System.clearProperty("database.port");
        }
    }

    @Test
    public void offlineShowsButtonAndToastAndTheButtonRetries() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        for (int type = 0; type < 2; type++) {
            // Types 0 and 1 are ConnectivityManager.TYPE_MOBILE and TYPE_WIFI; both are marked
            // disconnected before the activity is built.
            shadowOf(manager).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, true, NetworkInfo.State.DISCONNECTED));
        }
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity activity = controller.get();
        assertEquals(View.VISIBLE, activity.button.getVisibility());
        assertEquals("Please connect internet", ShadowToast.getTextOfLatestToast());
        activity.button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The retry button recreates the activity: the controller now holds a new instance and the
        // old one is destroyed.
        assertNotSame(activity, controller.get());
        assertTrue(activity.isDestroyed());
    }

    @Test
    public void databaseUrlWithPathIsRefused() {
        FirebaseApp app = FirebaseApp.getInstance();
        String url = app.options.databaseUrl;
        // A database URL with a path after the host makes Firebase throw DatabaseException while
        // the activity is being built.
        app.options.databaseUrl = "http://localhost:9000/ads";
        try {
            assertThrows(DatabaseException.class, () -> Robolectric.buildActivity(SplashActivity.class).setup());
        } finally {
            app.options.databaseUrl = url;
        }
    }
}
