/*
 * Exercises the saved-videos screen: listing a file from the app's video folder, formatting
 * durations, the delete confirmation, sharing, the in-app player with its follow-up dialog, and
 * the rate prompt on back. open() creates an empty movie1.mp4 in FileHelper's video folder before
 * building the activity, so the list shows it as its first row. row() forces a layout so the
 * RecyclerView has a holder at position 0, and click() presses a button in the newest dialog, then
 * drains the main looper.
 */
package com.bravalia.army.lyrical_photo_video_maker_with_music.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.army.lyrical_photo_video_maker_with_music.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import app.movie.list.PublishedVideoAdapter;
import files.FileHelper;
import model.VideoItem;

@RunWith(RobolectricTestRunner.class)
public class AlbumActivityTest {
    private File video;

    private AlbumActivity open() throws Exception {
        video = new File(FileHelper.getVideoFolder(RuntimeEnvironment.getApplication()), "movie1.mp4");
        video.createNewFile();
        return Robolectric.buildActivity(AlbumActivity.class).setup().get();
    }

    private PublishedVideoAdapter.PublishedVideoViewHolder row(AlbumActivity a) {
        RecyclerView list = a.findViewById(R.id.rvVideos);
        // A RecyclerView creates no view holders until it is measured and laid out, so
        // findViewHolderForAdapterPosition would return null without these two calls.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return (PublishedVideoAdapter.PublishedVideoViewHolder) list.findViewHolderForAdapterPosition(0);
    }

    private void click(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void durationText() throws Exception {
        AlbumActivity a = open();
        PublishedVideoAdapter adapter = new PublishedVideoAdapter(a, new ArrayList<>(Arrays.asList(
                new VideoItem("a", "a", 3725000), new VideoItem("b", "b", 59999))));
        PublishedVideoAdapter.PublishedVideoViewHolder h = (PublishedVideoAdapter.PublishedVideoViewHolder)
                adapter.onCreateViewHolder(new FrameLayout(a), 0);
        adapter.onBindViewHolder(h, 0);
        // 3725000 ms is 1 h 2 min 5 s, giving 1:02:05; below, 59999 ms is 59.999 s, giving 00:59,
        // so seconds are cut down rather than rounded and the hour part is dropped under one hour.
        assertEquals("1:02:05", h.durationView.getText().toString());
        adapter.onBindViewHolder(h, 1);
        assertEquals("00:59", h.durationView.getText().toString());
    }

    @Test
    public void deleteNoKeepsYesRemoves() throws Exception {
        AlbumActivity a = open();
        assertEquals("movie1.mp4", a.adapter.items.get(0).title);
        row(a).deleteButton.performClick();
        // Pressing No must keep both the list row and the file; only Yes removes the row and
        // deletes movie1.mp4 from disk.
        click(R.id.rel_no);
        assertEquals(1, a.adapter.items.size());
        assertTrue(video.exists());
        row(a).deleteButton.performClick();
        click(R.id.rel_yes);
        assertEquals(0, a.adapter.getItemCount());
        assertFalse(video.exists());
    }

    @Test
    public void shareSendsProviderUri() throws Exception {
        AlbumActivity a = open();
        row(a).shareButton.performClick();
        // Share goes through a chooser wrapping an ACTION_SEND whose stream URI carries the
        // package name plus .provider as its authority rather than a raw file path.
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(a.getPackageName() + ".provider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith("/movie1.mp4"));
        assertEquals("movie1.mp4", send.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void playThenRateDialog() throws Exception {
        AlbumActivity a = open();
        row(a).clickerView.performClick();
        Dialog player = ShadowDialog.getLatestDialog();
        VideoView view = player.findViewById(R.id.videoView);
        assertTrue(player.isShowing());
        // Robolectric plays no media, so the completion listener is fired by hand; the newest
        // dialog afterwards must be the one holding rel_update.
        shadowOf(view).getOnCompletionListener().onCompletion(null);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.rel_update));

        player.findViewById(R.id.btnBackFinal).performClick();
        row(a).clickerView.performClick();
        VideoView second = ShadowDialog.getLatestDialog().findViewById(R.id.videoView);
        // After closing and reopening, the player is a new VideoView but is bound to the same
        // MediaController the adapter holds, read from VideoView's private mMediaController field.
        assertNotSame(view, second);
        assertSame(a.adapter.mediaController, ReflectionHelpers.getField(second, "mMediaController"));
    }

    @Test
    public void ratePromptUntilRated() throws Exception {
        AlbumActivity a = open();
        // The first back press shows the rate prompt instead of finishing; choosing rel_not then
        // finishes.
        a.onBackPressed();
        assertFalse(a.isFinishing());
        click(R.id.rel_not);
        assertTrue(a.isFinishing());

        a = Robolectric.buildActivity(AlbumActivity.class).setup().get();
        a.onBackPressed();
        // Choosing rel_update opens an http address and keeps the activity open.
        click(R.id.rel_update);
        assertEquals("http", shadowOf(a).getNextStartedActivity().getData().getScheme());
        assertFalse(a.isFinishing());

        a = Robolectric.buildActivity(AlbumActivity.class).setup().get();
        // After the update choice in the previous activity, back shows no new dialog and finishes
        // straight away.
        int shown = ShadowDialog.getShownDialogs().size();
        a.onBackPressed();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        assertTrue(a.isFinishing());
    }
}
