/*
 * Turns progress and completion reports from a VideoExporter writing the movie file into
 * MovieActivity UI updates, each posted to the UI thread. Progress goes through
 * SavingProgressRunnable to the percentage text; completion hides the progress layout and then
 * either shows any loaded interstitial and opens FinalActivity with the output path, or shows a
 * try-again toast.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.bravalia.army.lyrical_photo_video_maker_with_music.R;
import com.bravalia.army.lyrical_photo_video_maker_with_music.activities.FinalActivity;
import com.bravalia.army.lyrical_photo_video_maker_with_music.activities.MovieActivity;

import java.io.File;

import video.VideoExporter;

public class SavingProgressCallback implements VideoExporter.ExportProgressCallback {
    public final MovieActivity activity;
    public final File file;
    public final VideoExporter exporter;

    public SavingProgressCallback(MovieActivity activity, File outputFile, VideoExporter videoExporter) {
        this.activity = activity;
        this.file = outputFile;
        this.exporter = videoExporter;
    }

    @Override
    public void onProgress(int recorded, int total) {
        // A new runnable per report captures these counts, so a later report cannot change what a
        // queued update shows.
        activity.runOnUiThread(new SavingProgressRunnable(this, recorded, total));
    }

    @Override
    public void onFinished(final boolean success) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.progressLayout.setVisibility(View.GONE);
                if (success) {
                    if (activity.interstitialAd != null) {
                        // The ad is shown only when one has loaded; FinalActivity starts right
                        // after either way.
                        activity.interstitialAd.show(activity);
                    }
                    Intent intent = new Intent(activity, FinalActivity.class);
                    intent.putExtra("path", file.getAbsolutePath());
                    activity.startActivity(intent);
                } else {
                    Toast.makeText(activity, activity.getString(R.string.try_again), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
