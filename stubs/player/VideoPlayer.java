// Stand-in for the movie library's preview player: holds the movie, its music and the output size; draws nothing.
package player;

import android.net.Uri;

import java.util.ArrayList;

public class VideoPlayer {
    public interface VideoPlayerListener {
        void onProgress(VideoPlayer videoPlayer, float progress);

        void onVideoSizeChanged(VideoPlayer videoPlayer, int width, int height);

        void onCompletion(VideoPlayer videoPlayer);
    }

    public final ArrayList<VideoPlayerListener> listeners = new ArrayList<>();
    public Movie movie;
    public Uri music;
    public int width;
    public int height;
    public int position;

    public VideoPlayer(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void addListener(VideoPlayerListener listener) {
        listeners.add(listener);
    }

    public void setMovie(Movie movie, Uri music) {
        this.movie = movie;
        this.music = music;
        seekTo(0);
    }

    public void setVideoSize(int width, int height) {
        if (width == this.width && height == this.height) {
            return;
        }
        this.width = width;
        this.height = height;
        for (VideoPlayerListener listener : new ArrayList<>(listeners)) {
            listener.onVideoSizeChanged(this, width, height);
        }
    }

    /** Moves to a time (ms) and reports the progress; at the end of the movie reports completion. */
    public void seekTo(int positionMs) {
        position = Math.min(positionMs, movie.getDuration());
        for (VideoPlayerListener listener : new ArrayList<>(listeners)) {
            listener.onProgress(this, (float) position / movie.getDuration());
            if (position == movie.getDuration()) {
                listener.onCompletion(this);
            }
        }
    }

    /** Redraws the current frame; this stand-in has nothing to draw. */
    public void refresh() {
    }
}
