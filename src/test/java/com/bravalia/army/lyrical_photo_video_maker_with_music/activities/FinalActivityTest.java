/*
 * Covers the three choices of the exit dialog that back opens on the finished-video screen.
 * backAndClick() starts FinalActivity with a path extra, presses back, and checks the dialog is
 * showing. It then clicks the given button, checks the dialog closed, and returns the activity for
 * the caller's own assertion.
 */
package com.bravalia.army.lyrical_photo_video_maker_with_music.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.bravalia.army.lyrical_photo_video_maker_with_music.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FinalActivityTest {

    private FinalActivity backAndClick(int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FinalActivity.class).putExtra("path", "/movie.mp4");
        FinalActivity a = Robolectric.buildActivity(FinalActivity.class, intent).setup().get();
        a.onBackPressed();
        assertTrue(a.exitDialog.isShowing());
        a.exitDialog.findViewById(id).performClick();
        assertFalse(a.exitDialog.isShowing());
        return a;
    }

    @Test
    public void leaveFinishes() {
        assertTrue(backAndClick(R.id.exit_leave).isFinishing());
    }

    @Test
    public void homeClearsToStart() {
        Intent started = shadowOf(backAndClick(R.id.exit_home)).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), started.getComponent().getClassName());
        // CLEAR_TOP is tested as a single bit because other flags may be set beside it.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void rateFallsBackToWebWithoutStoreApp() {
        // With checkActivities on, Robolectric refuses to start intents that no registered
        // activity resolves; the browser registered below resolves only the store's web address
        // for this package.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="
                        + RuntimeEnvironment.getApplication().getPackageName())), browser);
        Uri opened = shadowOf(backAndClick(R.id.exit_rate)).getNextStartedActivity().getData();
        // An http scheme shows the web address was the one opened.
        assertEquals("http", opened.getScheme());
    }
}
