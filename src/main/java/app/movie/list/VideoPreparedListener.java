/*
 * Starts the video as soon as its player is prepared. Whenever the video size changes, it
 * re-anchors the adapter's shared MediaController to this video view so the controls follow the
 * resized view.
 */
package app.movie.list;

import android.media.MediaPlayer;
import android.widget.VideoView;

public class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

    public final PublishedVideoAdapter owner;
    public final VideoView videoView;

    public VideoPreparedListener(PublishedVideoAdapter owner, VideoView videoView) {
        this.owner = owner;
        this.videoView = videoView;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        videoView.start();

        mp.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                owner.mediaController.setAnchorView(videoView);
            }
        });
    }
}
