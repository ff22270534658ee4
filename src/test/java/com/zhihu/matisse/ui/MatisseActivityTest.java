package com.zhihu.matisse.ui;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;
import android.view.ViewGroup;

import com.bravalia.army.lyrical_photo_video_maker_with_music.R;

import java.io.File;
import java.util.EnumSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ub.a_2;
import vb.d_2;
import x6.le;

@RunWith(RobolectricTestRunner.class)
public class MatisseActivityTest {
    @Test
    public void refusesMoreThanTheMaximum() throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        for (String name : asList("a.png", "b.png", "c.png", "d.txt")) new File(pictures, name).createNewFile();
        d_2 spec = d_2.b_2.a;
        spec.f = EnumSet.of(a_2.PNG);
        spec.d = 2;
        spec.k = 3;
        spec.c = new le(8);
        spec.l = R.style.Zhihu;
        MatisseActivity picker = Robolectric.buildActivity(MatisseActivity.class).setup().get();
        for (int i = 0; i < 3; i++) picker.grid.performItemClick(null, i, i);
        assertEquals("You can select up to 2 photos", ShadowToast.getTextOfLatestToast());
        ViewGroup bar = (ViewGroup) picker.grid.getRootView().findViewById(android.R.id.content);
        ((ViewGroup) ((ViewGroup) bar.getChildAt(0)).getChildAt(0)).getChildAt(1).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(asList(new File(pictures, "a.png").getPath(), new File(pictures, "b.png").getPath()),
                shadowOf(picker).getResultIntent().getStringArrayListExtra("extra_result_selection_path"));
    }
}
