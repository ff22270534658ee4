/*
 * Hosts the movie builder. A VideoPlayer previews the Movie made from the "images" extra, and five
 * tab fragments call back into this activity to change filter, transition, music, photo duration
 * and ratio. Changes to the photos, the duration or the picked music go through reloadMovie, which
 * builds a new Movie and hands it to the player with the current music. A ratio change only
 * resizes the player. Save renders the current Movie at the player's size to a time-named mp4 in
 * the movies folder and reports through SavingProgressCallback.
 */
package com.bravalia.army.lyrical_photo_video_maker_with_music.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bravalia.army.lyrical_photo_video_maker_with_music.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import ads.AdRequest;
import app.ui.listeners.MoviePlaybackListener;
import app.ui.listeners.MovieInterstitialLoadCallback;
import app.ui.listeners.MovieRefreshListener;
import app.ui.listeners.MovieTouchBlocker;
import app.ui.listeners.SavingProgressCallback;
import config.AdConfig;
import files.FileHelper;
import interstitial.InterstitialAd;
import movie.ui.MovieDurationFragment;
import movie.ui.MovieFilterFragment;
import movie.ui.MovieMusicFragment;
import movie.ui.MovieRatioFragment;
import movie.ui.MovieTransferFragment;
import player.Movie;
import player.VideoPlayer;
import render.MovieRenderer;
import video.VideoExporter;

/**
 * Builds the movie from the chosen photos: filter, transition, music, duration per photo and
 * ratio, each on its own tab; Save exports it and opens FinalActivity with the file.
 */
public class MovieActivity extends AppCompatActivity implements MovieFilterFragment.Callback, MovieTransferFragment.Callback,
        MovieMusicFragment.MusicListener, MovieDurationFragment.DurationListener, MovieRatioFragment.RatioListener {
    /** One clip per music category, in the order MovieMusicFragment lists them. */
    static final int[] MUSIC = {R.raw.music_love, R.raw.music_friends, R.raw.music_christmas, R.raw.music_positive,
            R.raw.music_movie, R.raw.music_beach, R.raw.music_summer, R.raw.music_travel, R.raw.music_happy,
            R.raw.music_birthday};

    public MovieRenderer renderer = new MovieRenderer();
    public VideoPlayer videoPlayer = new VideoPlayer(480, 480);
    public Movie movieData;
    /**
     * Starts at the second entry of the transition list, and this is what the first reloadMovie in
     * onCreate uses.
     */
    public int transferType = MovieTransferFragment.transferItems().get(1).type;
    /**
     * Milliseconds each photo shows; every reloadMovie passes it into the new Movie.
     */
    public int photoDuration = 2000;
    public Uri selectedMusic;
    public InterstitialAd interstitialAd;
    public TextView progressText;
    public View progressLayout;
    public MoviePlaybackListener playbackListener;
    /**
     * The tab fragments in tab order. showTab's index and the tabs array in onCreate follow the
     * same order.
     */
    public Fragment[] fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie);
        progressText = (TextView) findViewById(R.id.progressText);
        progressLayout = findViewById(R.id.progressLayout);
        progressLayout.setOnTouchListener(new MovieTouchBlocker(this));
        videoPlayer.addListener(new MovieRefreshListener(this));
        String key = AdConfig.getValue(this, "third_a_interstitial");
        InterstitialAd.load(this, key, new AdRequest(new AdRequest.Builder()), new MovieInterstitialLoadCallback(this, key));
        // Must run before reloadMovie, because reloadMovie hands selectedMusic to the player and
        // the field is still null until set. Position 0 picks the first clip in MUSIC.
        setMusic(0);
        reloadMovie(getIntent().getStringArrayListExtra("images"), transferType);

        MovieFilterFragment filterFragment = new MovieFilterFragment();
        // Each callback field is set before the fragment is added, so the fragments can reach this
        // activity as soon as they are attached.
        filterFragment.callback = this;
        MovieTransferFragment transferFragment = new MovieTransferFragment();
        transferFragment.callback = this;
        MovieMusicFragment musicFragment = new MovieMusicFragment();
        musicFragment.listner = this;
        MovieDurationFragment durationFragment = new MovieDurationFragment();
        durationFragment.listener = this;
        MovieRatioFragment ratioFragment = new MovieRatioFragment();
        ratioFragment.listener = this;
        fragments = new Fragment[]{filterFragment, transferFragment, musicFragment, durationFragment, ratioFragment};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.add(R.id.fragmentContainer, fragment);
        }
        // commitNow attaches all five synchronously, so the showTab call that follows finds them
        // in the manager.
        transaction.commitNow();
        showTab(0);
        int[] tabs = {R.id.tabFilter, R.id.tabTransition, R.id.tabMusic, R.id.tabDuration, R.id.tabRatio};
        for (int i = 0; i < tabs.length; i++) {
            // Copied into a final local so each listener keeps its own tab index.
            final int index = i;
            findViewById(tabs[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showTab(index);
                }
            });
        }
        findViewById(R.id.btnSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveVideo();
            }
        });
    }

    public void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // Exactly one fragment is shown; an index outside 0..4 matches none, so every fragment
            // is hidden.
            if (i == index) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
        }
        transaction.commitNow();
    }

    public void setMusic(int categoryPosition) {
        // Builds an android.resource URI from the raw id, so position 2 gives the music_christmas
        // clip. It only stores the URI; the player gets it at the next reloadMovie.
        selectedMusic = Uri.parse("android.resource://" + getPackageName() + "/" + MUSIC[categoryPosition]);
    }

    public void reloadMovie(ArrayList<String> images, int transferType) {
        // Replaces movieData each time. Its images list is what later reloads pass back in.
        movieData = new Movie(images, transferType, photoDuration);
        videoPlayer.setMovie(movieData, selectedMusic);
    }

    /** Sets how long each photo is shown, then rebuilds the movie. */
    public void setPhotoDuration(int durationMs) {
        photoDuration = durationMs;
        // Reuses the current images and transferType, so only the duration changes.
        reloadMovie(movieData.images, transferType);
    }

    /** Sets the output size for a ratio code (11, 34, 43, 169, 916). */
    public void setRatio(int ratioCode) {
        // The playback listener is created and added on the first ratio change only, so repeated
        // calls don't stack listeners.
        if (playbackListener == null) {
            playbackListener = new MoviePlaybackListener(this);
            videoPlayer.addListener(playbackListener);
        }
        // Codes without a case, including 11, fall to the 480x480 default. For example, 169 gives
        // 512x288, a 16:9 width to height.
        switch (ratioCode) {
            case 34:
                videoPlayer.setVideoSize(480, 640);
                break;
            case 43:
                videoPlayer.setVideoSize(640, 480);
                break;
            case 169:
                videoPlayer.setVideoSize(512, 288);
                break;
            case 916:
                videoPlayer.setVideoSize(288, 512);
                break;
            default:
                videoPlayer.setVideoSize(480, 480);
                break;
        }
    }

    public void resetPlayback() {
        videoPlayer.seekTo(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 234 is used. Its data URI replaces the
        // built-in clip, and the movie is rebuilt so the player gets it.
        if (requestCode == 234 && resultCode == RESULT_OK) {
            selectedMusic = data.getData();
            reloadMovie(movieData.images, transferType);
        }
    }

    public void saveVideo() {
        progressText.setText(getString(R.string.str_saving_video) + " 0%");
        progressLayout.setVisibility(View.VISIBLE);
        // Formatting with Locale.US keeps the digits in the name ASCII whatever the device
        // language is.
        String name = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".mp4";
        File file = new File(FileHelper.getVideoFolder(this), name);
        // The export takes the player's current width and height, so the last ratio chosen sets
        // the file's size.
        VideoExporter exporter = new VideoExporter(movieData, videoPlayer.width, videoPlayer.height, file);
        // Progress and the outcome go to SavingProgressCallback, which is given the target file
        // and the exporter.
        exporter.start(new SavingProgressCallback(this, file, exporter));
    }
}
