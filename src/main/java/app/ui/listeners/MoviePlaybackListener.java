/*
 * Player listener for MovieActivity that acts only on video size changes, resetting playback on
 * the UI thread; progress and completion reports are ignored.
 */
package app.ui.listeners;

import com.bravalia.army.lyrical_photo_video_maker_with_music.activities.MovieActivity;

import player.VideoPlayer;

public class MoviePlaybackListener implements VideoPlayer.VideoPlayerListener {
    public final MovieActivity activity;

    public MoviePlaybackListener(MovieActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(VideoPlayer videoPlayer, float progress) {
    }

    @Override
    public void onVideoSizeChanged(VideoPlayer videoPlayer, int width, int height) {
        // runOnUiThread runs the task at once when already on the UI thread and queues it
        // otherwise.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.resetPlayback();
            }
        });
    }

    @Override
    public void onCompletion(VideoPlayer videoPlayer) {
    }
}
