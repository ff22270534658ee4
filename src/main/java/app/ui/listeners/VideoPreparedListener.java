/*
 * Once the FinalActivity media is prepared, starts the VideoView and registers a
 * VideoSizeChangedListener, so the media controller is anchored when the player reports the video
 * size.
 */
package app.ui.listeners;

import android.media.MediaPlayer;
import android.widget.VideoView;

import com.bravalia.army.lyrical_photo_video_maker_with_music.activities.FinalActivity;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

    public final FinalActivity activity;
    public final VideoView videoView;

    public VideoPreparedListener(FinalActivity activity, VideoView videoView) {
        this.activity = activity;
        this.videoView = videoView;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        videoView.start();
        mp.setOnVideoSizeChangedListener(new VideoSizeChangedListener(activity, videoView));
    }
}
