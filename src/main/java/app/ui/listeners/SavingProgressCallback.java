package app.ui.listeners;

import com.bravalia.army.lyrical_photo_video_maker_with_music.activities.MovieActivity;

import java.io.File;

import video.VideoExporter;

/**
 * Keeps the export's activity, output file and exporter. SavingProgressRunnable reads activity
 * from it to update the text.
 */
public class SavingProgressCallback implements VideoExporter.ExportProgressCallback {
    public final MovieActivity activity;
    public final File file;
    public final VideoExporter exporter;

    public SavingProgressCallback(MovieActivity activity, File outputFile, VideoExporter videoExporter) {
        this.activity = activity;
        this.file = outputFile;
        this.exporter = videoExporter;
    }
}
