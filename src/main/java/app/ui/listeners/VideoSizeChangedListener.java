/*
 * Each time the player reports a new video size, re-anchors FinalActivity's media controller to
 * the VideoView so the controls are positioned against that view.
 */
package app.ui.listeners;

import android.media.MediaPlayer;
import android.widget.VideoView;

import com.bravalia.army.lyrical_photo_video_maker_with_music.activities.FinalActivity;

public final class VideoSizeChangedListener implements MediaPlayer.OnVideoSizeChangedListener {

    public final FinalActivity activity;
    public final VideoView videoView;

    public VideoSizeChangedListener(FinalActivity activity, VideoView videoView) {
        this.activity = activity;
        this.videoView = videoView;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        activity.mediaController.setAnchorView(videoView);
    }
}
