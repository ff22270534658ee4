/*
 * Drives the photo editor screen under Robolectric through its own views and checks its fields,
 * overlay and result. setUp writes two small PNGs and opens the activity on the second one. The
 * tests then work the tune sliders and tabs, the three colour dialogs and the save button. The
 * main looper is idled after setup and after each dialog pick, so work posted to it has run before
 * anything is asserted.
 */
package com.storymaker.photoeditor.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.bravalia.army.lyrical_photo_video_maker_with_music.R;
import com.storymaker.photoeditor.PhotoEditorView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import colorpicker.ColorPickerView;
import photoeditor.tune.ImageTuneFragment;
import photoeditor.tune.TuneTabAdapter;

@RunWith(RobolectricTestRunner.class)
public class EditPhotoActivityTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    /**
     * Absolute paths of the two PNGs, in the order they are handed to the activity; the save test
     * compares the returned list against them.
     */
    private ArrayList<String> paths = new ArrayList<>();
    private EditPhotoActivity activity;
    private PhotoEditorView editor;

    @Before
    public void setUp() throws Exception {
        // Two 40x30 ARGB images, transparent as created, are written as real PNG files, so the
        // activity can decode a source at either position.
        for (int i = 0; i < 2; i++) {
            File file = temp.newFile("p" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            paths.add(file.getAbsolutePath());
        }
        // POSITION 1 selects the second path as the photo being edited; the list is copied, so
        // changes the activity makes to its own list leave paths untouched.
        Intent intent = new Intent().putStringArrayListExtra("PHOTO", new ArrayList<>(paths)).putExtra("POSITION", 1);
        // setup() runs the create, start and resume steps, so the views and fragments exist before
        // any test starts.
        activity = Robolectric.buildActivity(EditPhotoActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        editor = activity.photoEditorView;
    }

    /**
     * The tune panel fragment, looked up again on each call rather than cached.
     */
    private ImageTuneFragment tune() {
        return (ImageTuneFragment) activity.getSupportFragmentManager().findFragmentById(R.id.tuneTool);
    }

    @Test
    public void eachSliderStoresItsValueAndFiltersThePhoto() {
        // Pages are expected in brightness, contrast, hue, saturation order, and each stored value
        // is expected to be progress minus 50, e.g. 80 gives 30 and 0 gives -50.
        int[] progress = {80, 10, 60, 0};
        for (int i = 0; i < 4; i++) {
            View page = ((TuneTabAdapter) tune().viewPager.getAdapter()).fragments[i].getView();
            ((SeekBar) page.findViewById(R.id.seekbar_tune)).setProgress(progress[i]);
        }
        assertArrayEquals(new int[]{30, -40, 10, -50},
                new int[]{activity.brightness, activity.contrast, activity.hue, activity.saturation});
        // Any slider change must leave a colour filter on the source image.
        assertNotNull(editor.getSource().getColorFilter());
    }

    /**
     * Index of the single tab drawn with white text, or -1 when none is; two white tabs fail the
     * test at once.
     */
    private int highlighted() {
        ImageTuneFragment f = tune();
        TextView[] tabs = {f.tabBrightness, f.tabContrast, f.tabHue, f.tabSaturation};
        int found = -1;
        for (int i = 0; i < 4; i++) {
            if (tabs[i].getCurrentTextColor() == Color.WHITE) {
                assertEquals("more than one tab highlighted", -1, found);
                found = i;
            }
        }
        return found;
    }

    @Test
    public void tabClicksAndPageChangesHighlightOneTab() {
        // Both directions are checked: tapping the hue tab (index 2) must switch the pager, and
        // switching the pager directly must move the highlight.
        tune().tabHue.performClick();
        assertEquals(2, tune().viewPager.getCurrentItem());
        assertEquals(2, highlighted());
        tune().viewPager.setCurrentItem(3);
        assertEquals(3, highlighted());
        tune().tabBrightness.performClick();
        assertEquals(0, highlighted());
    }

    /**
     * Depth-first search of the view tree for the first ColorPickerView; returns null if the tree
     * holds none.
     */
    private static ColorPickerView findPicker(View view) {
        if (view instanceof ColorPickerView) return (ColorPickerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ColorPickerView found = findPicker(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Opens the panel's dialog, taps cell 30, presses the button; returns the tapped colour. */
    private int pick(int buttonId, int dialogButton) {
        activity.findViewById(buttonId).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Index 30 needs a grid of at least 31 cells; the cell is kept so its colour can be read
        // back from its background afterwards.
        View cell = findPicker(dialog.getWindow().getDecorView()).getChildAt(30);
        cell.performClick();
        dialog.getButton(dialogButton).performClick();
        // Idling lets any work the button posts to the main looper finish before the caller checks
        // the editor.
        shadowOf(Looper.getMainLooper()).idle();
        return ((ColorDrawable) cell.getBackground()).getColor();
    }

    @Test
    public void pickedColoursGoToTheOverlay() {
        // Each colour button must feed its own overlay field: text, outline and text background.
        assertEquals(pick(R.id.btnTextColor, DialogInterface.BUTTON_POSITIVE), editor.textColor);
        assertEquals(pick(R.id.btnBorderColor, DialogInterface.BUTTON_POSITIVE), editor.outlineColor);
        assertEquals(pick(R.id.btnBackgroundColor, DialogInterface.BUTTON_POSITIVE), editor.textBackgroundColor);
    }

    @Test
    public void cancelKeepsTheColour() {
        pick(R.id.btnTextColor, DialogInterface.BUTTON_NEGATIVE);
        // White is expected to be the text colour the editor starts with, so a cancelled dialog
        // must leave it white.
        assertEquals(Color.WHITE, editor.textColor);
    }

    @Test
    public void saveReturnsAllPathsWithTheEditedOneReplaced() {
        // Text is added first so that there is an edit to save.
        activity.findViewById(R.id.btnText).performClick();
        ((TextView) activity.findViewById(R.id.etText)).setText("Hello");
        activity.findViewById(R.id.btnSave).performClick();
        // 115 is the result code the activity is expected to set on save.
        assertEquals(115, shadowOf(activity).getResultCode());
        ArrayList<String> after = shadowOf(activity).getResultIntent().getStringArrayListExtra("AFTER");
        // Only the entry at POSITION 1 is replaced, by a new non-empty file; the other path comes
        // back unchanged.
        assertEquals(paths.get(0), after.get(0));
        assertNotEquals(paths.get(1), after.get(1));
        assertTrue(new File(after.get(1)).length() > 0);
        assertTrue(activity.isFinishing());
    }
}
