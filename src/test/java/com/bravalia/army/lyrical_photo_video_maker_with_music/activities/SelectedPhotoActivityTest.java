/*
 * Tests the photo-selection screen: picking photos through the picker result, previewing, removing
 * and reordering rows, Done's three-photo minimum, the edit button, and the edited result coming
 * back. Building the activity in setUp opens the picker, and pick() answers that same request with
 * the paths in extra_result_selection_path. layOut() then measures the list at exactly 1000 × 300
 * so rows exist for item(). Only the edit test writes real PNGs, so it can read colours back from
 * the thumbnails; the other tests compare only path order.
 */
package com.bravalia.army.lyrical_photo_video_maker_with_music.activities;

import static android.os.Looper.getMainLooper;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bravalia.army.lyrical_photo_video_maker_with_music.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import config.AdConfig;
import model.PhotoItem;

@RunWith(RobolectricTestRunner.class)
public class SelectedPhotoActivityTest {
    /**
     * Only the order of these paths in photoList is compared.
     */
    private static final String A = "/p/a.jpg", B = "/p/b.jpg", C = "/p/c.jpg";
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    private SelectedPhotoActivity activity;

    @Before
    public void setUp() {
        // Unit ids that load: with none stored, an empty id "matches" the empty fallback key and the retry never ends.
        AdConfig.putValue(RuntimeEnvironment.getApplication(), "second_a_interstitial", "interstitial-unit");
        AdConfig.putValue(RuntimeEnvironment.getApplication(), "second_a_banner", "banner-unit");
        activity = Robolectric.buildActivity(SelectedPhotoActivity.class).setup().get();
    }

    /** Answers the picker that onCreate opened, then lays the list out. */
    private void pick(String... paths) {
        // The picker intent started during create is needed so receiveResult can route the answer
        // back to that request.
        Intent request = shadowOf(activity).getNextStartedActivity();
        Intent data = new Intent().putStringArrayListExtra("extra_result_selection_path", new ArrayList<>(asList(paths)));
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, data);
        layOut();
    }

    private void layOut() {
        // Exact specs give the list a fixed size, so every picked row is laid out and has a
        // holder.
        activity.recyclerPhoto.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        activity.recyclerPhoto.layout(0, 0, 1000, 300);
    }

    private View item(int position) {
        return activity.recyclerPhoto.findViewHolderForAdapterPosition(position).itemView;
    }

    private List<String> paths() {
        List<String> paths = new ArrayList<>();
        for (PhotoItem photo : activity.photoList) paths.add(photo.path);
        return paths;
    }

    private Intent clickDone() {
        activity.imgDone.performClick();
        // Advancing the looper clock by 2 s runs delayed work that Done posts within that time
        // before the started intent is read.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void pickingListsThePhotosAndShowsTheFirst() {
        pick(A, B, C);
        assertEquals(asList(A, B, C), paths());
        // Three children means every picked photo has a laid-out row.
        assertEquals(3, activity.recyclerPhoto.getChildCount());
        assertEquals(A, activity.selectedPhoto.path);
        assertEquals(View.VISIBLE, activity.btnEditPhoto.getVisibility());
    }

    @Test
    public void tapPreviewsThatPhoto() {
        pick(A, B, C);
        item(1).performClick();
        assertEquals(1, activity.position);
        assertEquals(B, activity.selectedPhoto.path);
    }

    @Test
    public void closeRemovesThePhoto() {
        pick(A, B, C);
        item(1).findViewById(R.id.item_photo_close_container).performClick();
        assertEquals(asList(A, C), paths());
    }

    @Test
    public void moveReordersAndKeepsIds() {
        pick(A, B, C);
        // Moving 0 to 2 turns A, B, C into B, C, A; the row now at position 2 still has stable id
        // 0, so ids follow the photo rather than the slot.
        activity.photoAdapter.onMoveItem(0, 2);
        assertEquals(asList(B, C, A), paths());
        assertEquals(0, activity.photoAdapter.getItemId(2));
    }

    @Test
    public void doneWithTwoPhotosAsksForMore() {
        pick(A, B);
        // With two photos no activity starts and the more_than_3_photos toast shows, so three is
        // the smallest count Done accepts.
        assertNull(clickDone());
        assertEquals(activity.getString(R.string.more_than_3_photos), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void doneWithThreePhotosOpensTheMovie() {
        pick(A, B, C);
        Intent next = clickDone();
        assertEquals(MovieActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(asList(A, B, C), next.getStringArrayListExtra("images"));
    }

    @Test
    public void editWithoutPhotoSaysSo() {
        // With nothing picked, no photo is selected and edit only shows a toast.
        activity.btnEditPhoto.performClick();
        assertEquals("No Photo Selected", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Writes a 100 × 100 PNG of one colour into the temporary folder and returns its path; the
     * file is named after the int colour value.
     */
    private String image(int color) throws Exception {
        File file = temp.newFile(color + ".png");
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /** The centre colour of row 0's thumbnail once it shows {@code color}, or what it shows after 10 s. */
    private int rowColour(int color) throws Exception {
        int shown = 0;
        // Thumbnails load asynchronously, so this polls up to 200 times, each with 50 ms of real
        // time and 50 ms of looper time.
        for (int i = 0; i < 200 && shown != color; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            Drawable drawable = ((ImageView) item(0).findViewById(R.id.imgViewPhoto)).getDrawable();
            // Until the load finishes, the ImageView may hold another drawable or none, and shown
            // keeps its last value.
            if (drawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                shown = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
            }
        }
        return shown;
    }

    @Test
    public void editResultShowsTheEditedPhotoInItsRow() throws Exception {
        String before = image(Color.RED), edited = image(Color.BLUE);
        pick(before, B, C);
        assertEquals(Color.RED, rowColour(Color.RED));
        // Calls onActivityResult directly with codes 113 and 115 and an AFTER list in which the
        // first path is swapped for the edited file.
        activity.onActivityResult(113, 115, new Intent().putStringArrayListExtra("AFTER", new ArrayList<>(asList(edited, B, C))));
        layOut();
        assertEquals(asList(edited, B, C), paths());
        // Blue in row 0 shows the row reloaded its thumbnail for the new path instead of keeping
        // the red bitmap.
        assertEquals(Color.BLUE, rowColour(Color.BLUE));
    }
}
