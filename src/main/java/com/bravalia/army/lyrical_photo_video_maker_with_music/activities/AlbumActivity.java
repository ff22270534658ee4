/*
 * Lists the files in the app's movies folder, newest first, each as a VideoItem built from its
 * path, name and a duration read from the file, and hands the list to PublishedVideoAdapter. Back
 * first checks RatePrefs: once the flag is set it leaves normally, and otherwise it shows the rate
 * dialog, whose two buttons get this activity and the dialog.
 */
package com.bravalia.army.lyrical_photo_video_maker_with_music.activities;

import android.app.Dialog;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.army.lyrical_photo_video_maker_with_music.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import app.movie.list.PublishedVideoAdapter;
import app.ui.listeners.MultiActionClickListener;
import app.ui.listeners.RateDialogClickListener;
import app.ui.listeners.RateUsClickListener;
import db.RatePrefs;
import files.FileHelper;
import model.VideoItem;

/**
 * The saved videos, newest first; leaving asks for a rating until the user went to the store.
 */
public class AlbumActivity extends AppCompatActivity {
    public PublishedVideoAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album);
        findViewById(R.id.btnBackAlbum).setOnClickListener(new MultiActionClickListener(this));
        File[] files = FileHelper.getVideoFolder(this).listFiles();
        // Compares b against a, so the larger lastModified comes first; files modified at 200 and
        // 100 sort as 200, 100.
        Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        ArrayList<VideoItem> items = new ArrayList<>();
        for (File file : files) {
            // The duration is read once per file, on the main thread, before the list shows; a
            // file that can't be read gets 0.
            items.add(new VideoItem(file.getAbsolutePath(), file.getName(), durationOf(file)));
        }
        RecyclerView recyclerView = findViewById(R.id.rvVideos);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PublishedVideoAdapter(this, items);
        recyclerView.setAdapter(adapter);
    }

    /**
     * The video's length in milliseconds, 0 when it cannot be read.
     */
    private static long durationOf(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The duration key comes back as a string of milliseconds, so "4000" gives 4000; a
            // null value gives 0.
            return value == null ? 0 : Long.parseLong(value);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                // Runs in finally so the retriever is freed both after a read and after a failure.
                retriever.release();
            } catch (IOException e) {
                // nothing left to free
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back only leaves when the flag is set; otherwise the activity stays and the dialog's
        // buttons decide what happens next.
        if (RatePrefs.getInstance(this).isRateUsShown()) {
            super.onBackPressed();
            return;
        }
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_rate);
        dialog.findViewById(R.id.rel_not).setOnClickListener(new RateDialogClickListener(this, dialog));
        dialog.findViewById(R.id.rel_update).setOnClickListener(new RateUsClickListener(this, dialog));
        dialog.show();
    }
}
