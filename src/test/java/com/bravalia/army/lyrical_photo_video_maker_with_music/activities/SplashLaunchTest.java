/*
 * Checks that the splash screen builds and its layout inflates, with R.id.button found as a
 * RelativeLayout.
 */
package com.bravalia.army.lyrical_photo_video_maker_with_music.activities;

import static org.junit.Assert.assertTrue;

import com.bravalia.army.lyrical_photo_video_maker_with_music.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.widget.RelativeLayout;

@RunWith(RobolectricTestRunner.class)
public class SplashLaunchTest {
    @Test
    public void theSplashScreenInflates() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The view under this id is a RelativeLayout, not a Button widget.
        assertTrue(splash.findViewById(R.id.button) instanceof RelativeLayout);
    }
}
