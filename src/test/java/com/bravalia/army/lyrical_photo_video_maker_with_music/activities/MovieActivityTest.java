/*
 * Drives the movie editor built from three generated PNG photos: filter, transition, music,
 * duration and ratio tabs, the saving progress text, and a full save that writes an MP4 and opens
 * FinalActivity. setUp writes the photos to the cache directory, passes their paths as the images
 * extra, and idles the main looper. The helpers show a tab, lay out its RecyclerView so rows
 * exist, and click a row then idle, so posted updates land before assertions read the activity's
 * renderer, movieData and videoPlayer fields.
 */
package com.bravalia.army.lyrical_photo_video_maker_with_music.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.army.lyrical_photo_video_maker_with_music.R;

import org.jcodec.common.DemuxerTrackMeta;
import org.jcodec.common.io.NIOUtils;
import org.jcodec.containers.mp4.demuxer.MP4Demuxer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import app.movie.list.TransferAdapter;
import app.ui.listeners.SavingProgressCallback;
import app.ui.listeners.SavingProgressRunnable;
import config.AdConfig;
import effects.PresetEffect;
import effects.ToneEffect;
import movie.ui.MovieMusicFragment;
import movie.ui.MovieTransferFragment;

@RunWith(RobolectricTestRunner.class)
public class MovieActivityTest {
    MovieActivity activity;

    @Before
    public void setUp() throws Exception {
        AdConfig.putValue(RuntimeEnvironment.getApplication(), "third_a_interstitial", "unit");
        ArrayList<String> photos = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "p" + i + ".png");
            Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
            // Each photo gets its own solid colour: adding i * 0x300000 changes only the red byte,
            // giving 0xFF2050A0, 0xFF5050A0 and 0xFF8050A0.
            bitmap.eraseColor(0xFF2050A0 + i * 0x300000);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            photos.add(file.getAbsolutePath());
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieActivity.class).putStringArrayListExtra("images", photos);
        activity = Robolectric.buildActivity(MovieActivity.class, intent).setup().get();
        idle();
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    void show(int tabId) {
        activity.findViewById(tabId).performClick();
        idle();
    }

    RecyclerView tab(int tabId, int listId) {
        show(tabId);
        return activity.findViewById(listId);
    }

    View row(RecyclerView list, int position) {
        list.measure(0, 0);
        // A 2000 px width lets enough rows lay out that positions up to 6 have view holders.
        list.layout(0, 0, 2000, 300);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    void click(RecyclerView list, int position) {
        row(list, position).performClick();
        idle();
    }

    @Test
    public void filterRowSetsEffectOfItsTypeAndNoneSetsNone() {
        RecyclerView list = tab(R.id.tabFilter, R.id.recyclerFilter);
        // Position 1 must set a ToneEffect, position 6 a PresetEffect with preset 2, and position
        // 0 clears the effect to null.
        click(list, 1);
        assertTrue(activity.renderer.effect instanceof ToneEffect);
        click(list, 6);
        assertEquals(2, ((PresetEffect) activity.renderer.effect).preset);
        click(list, 0);
        assertNull(activity.renderer.effect);
    }

    @Test
    public void transitionClickStoresTypeAndReloadsMovie() {
        // The transition type starts at 1; a click at position 3 must reach the activity and the
        // movie data, and the player must be handed that same movieData object.
        assertEquals(1, activity.transferType);
        click(tab(R.id.tabTransition, R.id.recyclerTransfer), 3);
        assertEquals(3, activity.transferType);
        assertEquals(3, activity.movieData.transferType);
        assertSame(activity.movieData, activity.videoPlayer.movie);
    }

    @Test
    public void secondTapBeforeLayoutIsIgnored() {
        // The first tap's data-changed notice leaves the row without a position until the next layout.
        View transfer = row(tab(R.id.tabTransition, R.id.recyclerTransfer), 3);
        transfer.performClick();
        transfer.performClick();
        // The second click must neither change the choice nor fail, so the type and the adapter
        // highlight both stay at 3.
        assertEquals(3, activity.transferType);
        assertEquals(3, ((TransferAdapter) ((RecyclerView) transfer.getParent()).getAdapter()).selectedIndex);

        View music = row(tab(R.id.tabMusic, R.id.recyclerMusic), 2);
        // The same double tap on the music list must keep the track from position 2.
        music.performClick();
        music.performClick();
        // The chosen music URI ends in the raw resource id of the Christmas track.
        assertTrue(activity.selectedMusic.toString().endsWith("/" + R.raw.music_christmas));
    }

    @Test
    public void musicCategorySetsTrackAndMyMusicOpensPicker() {
        click(tab(R.id.tabMusic, R.id.recyclerMusic), 2);
        assertTrue(activity.selectedMusic.toString().endsWith("/" + R.raw.music_christmas));
        assertSame(activity.selectedMusic, activity.videoPlayer.music);

        activity.findViewById(R.id.btnMyMusic).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("audio/*", picker.getType());
        // Opening the picker clears the category highlight to -1 before any result arrives.
        assertEquals(-1, ((MovieMusicFragment) activity.fragments[2]).musicAdapter.selectedIndex);
        Uri song = Uri.parse("content://media/audio/7");
        // The picker result's data URI becomes the player's music as it is.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(song));
        assertEquals(song, activity.videoPlayer.music);
    }

    @Test
    public void durationRadioSendsItsValue() {
        show(R.id.tabDuration);
        activity.findViewById(R.id.rd25).performClick();
        // rd25 gives 5000 ms per photo, so three photos give 3 × 5000 = 15000 ms in total.
        assertEquals(5000, activity.movieData.photoDuration);
        assertEquals(15000, activity.movieData.getDuration());
    }

    @Test
    public void ratioButtonSendsCodeAndTintsOnlyItself() {
        show(R.id.tabRatio);
        activity.findViewById(R.id.btn169).performClick();
        idle();
        // 16:9 is rendered at 512 × 288, since 512 / 16 × 9 = 288.
        assertEquals(512, activity.videoPlayer.width);
        assertEquals(288, activity.videoPlayer.height);
        int[] ids = {R.id.btn_square, R.id.btn34, R.id.btn43, R.id.btn169, R.id.btn916};
        for (int id : ids) {
            // Only the pressed ratio button carries the yellow SRC_ATOP tint; the other four keep
            // textcolorlight.
            int color = activity.getColor(id == R.id.btn169 ? R.color.yellow : R.color.textcolorlight);
            assertEquals(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP), ((ImageView) activity.findViewById(id)).getColorFilter());
        }
    }

    @Test
    public void noCallbackClickShowsTryAgainAndStillMovesHighlight() {
        ((MovieTransferFragment) activity.fragments[1]).callback = null;
        RecyclerView list = tab(R.id.tabTransition, R.id.recyclerTransfer);
        click(list, 3);
        // With the callback null, the click shows the try-again toast and still moves the adapter
        // highlight to 3, but the activity's transferType stays at 1.
        assertEquals(activity.getString(R.string.try_again), ShadowToast.getTextOfLatestToast());
        assertEquals(3, ((TransferAdapter) list.getAdapter()).selectedIndex);
        assertEquals(1, activity.transferType);
    }

    @Test
    public void savingProgressShowsTruncatedPercent() {
        new SavingProgressRunnable(new SavingProgressCallback(activity, null, null), 37, 120).run();
        // 37 of 120 is 30.83 %, shown as 30, so the percentage is truncated rather than rounded.
        assertEquals("Saving video 30%", ((TextView) activity.findViewById(R.id.progressText)).getText().toString());
    }

    @Test
    public void savingThreePhotosWritesMp4AndOpensFinalActivity() throws Exception {
        activity.findViewById(R.id.btnSave).performClick();
        Intent next = null;
        // Saving runs off the main thread, so the test polls up to 1200 times at 50 ms, about a
        // minute, idling the looper each time until an activity start appears.
        for (int i = 0; i < 1200 && next == null; i++) {
            Thread.sleep(50);
            idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(FinalActivity.class.getName(), next.getComponent().getClassName());
        File video = new File(next.getStringExtra("path"));
        // The video is written to the app's external Movies folder.
        assertEquals(activity.getExternalFilesDir("Movies"), video.getParentFile());
        DemuxerTrackMeta meta = MP4Demuxer.createMP4Demuxer(NIOUtils.readableChannel(video)).getVideoTrack().getMeta();
        // Read back with jcodec: 480 px wide, and 30 frames over 6.0 s, which is 5 frames a
        // second.
        assertEquals(480, meta.getVideoCodecMeta().getSize().getWidth());
        assertEquals(30, meta.getTotalFrames());
        assertEquals(6.0, meta.getTotalDuration(), 0.01);
    }
}
