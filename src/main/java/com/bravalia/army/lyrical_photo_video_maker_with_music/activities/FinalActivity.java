/*
 * Plays the file whose path comes in the "path" extra in a VideoView with a MediaController, and
 * builds one exit dialog in onCreate. Back shows that dialog, and the rate button is given it
 * through FinalDialogConfirmListener. The dialog's rate and leave buttons share
 * FinalDialogActionListener with actions 0 and 1, and the home button uses RateUsClickListener.
 * rateApp opens the store page for this package.
 */
package com.bravalia.army.lyrical_photo_video_maker_with_music.activities;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.bravalia.army.lyrical_photo_video_maker_with_music.R;

import app.ui.listeners.FinalDialogActionListener;
import app.ui.listeners.FinalDialogConfirmListener;
import app.ui.listeners.RateUsClickListener;
import app.ui.listeners.VideoCompletionListener;
import app.ui.listeners.VideoPreparedListener;

/**
 * Plays the movie just saved (extra "path"); back asks whether to rate, leave or go home.
 */
public class FinalActivity extends AppCompatActivity {
    public MediaController mediaController;
    public Dialog exitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_final);
        VideoView videoView = findViewById(R.id.videoView);
        mediaController = new MediaController(this);
        // Anchoring to the VideoView places the playback controls over the video.
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);
        videoView.setVideoPath(getIntent().getStringExtra("path"));
        videoView.setOnPreparedListener(new VideoPreparedListener(this, videoView));
        videoView.setOnCompletionListener(new VideoCompletionListener(this));

        // Built once here and reused, so every back press shows the same dialog with its listeners
        // already set.
        exitDialog = new Dialog(this);
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitDialog.setContentView(R.layout.dialog_exit);
        exitDialog.findViewById(R.id.exit_rate).setOnClickListener(new FinalDialogActionListener(this, exitDialog, 0));
        exitDialog.findViewById(R.id.exit_leave).setOnClickListener(new FinalDialogActionListener(this, exitDialog, 1));
        exitDialog.findViewById(R.id.exit_home).setOnClickListener(new RateUsClickListener(this, exitDialog));
        findViewById(R.id.btnRate).setOnClickListener(new FinalDialogConfirmListener(this, exitDialog));
    }

    @Override
    public void onBackPressed() {
        exitDialog.show();
    }

    /**
     * Opens the app's store page: the store app first, the web page when none is installed.
     */
    public void rateApp() {
        try {
            // The market scheme is handled by the store app. When no activity can take it,
            // startActivity throws ActivityNotFoundException and the web address for the same
            // package opens instead.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }
}
