/*
 * Plays a saved video in a full-screen dialog. It records the row as selectedPosition and sets up
 * a VideoView with the adapter's shared MediaController. Starting playback is left to
 * VideoPreparedListener and handling its end to VideoCompletionListener. A close icon dismisses
 * the dialog through DialogDismissListener.
 */
package app.movie.list;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import com.bravalia.army.lyrical_photo_video_maker_with_music.R;

import app.ui.listeners.DialogDismissListener;

public class VideoPlayClickListener implements View.OnClickListener {

    public final PublishedVideoAdapter owner;
    public final int position;

    public VideoPlayClickListener(PublishedVideoAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        owner.selectedPosition = position;

        Uri uri = Uri.parse(owner.items.get(position).path);

        Dialog dialog = new Dialog(owner.activity, R.style.ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen);
        // It has to be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_video);

        VideoView videoView = dialog.findViewById(R.id.videoView);

        ImageView icDialogClose = dialog.findViewById(R.id.btnBackFinal);
        icDialogClose.setOnClickListener(new DialogDismissListener(dialog, 2));

        // Created once and kept on the adapter; each new dialog's video view gets it.
        if (owner.mediaController == null) {
            owner.mediaController = new MediaController(owner.activity);
        }
        // The shared controller is re-anchored to each new dialog's video view, because it may
        // still be anchored to an earlier dialog.
        owner.mediaController.setAnchorView(videoView);
        videoView.setMediaController(owner.mediaController);

        videoView.setVideoURI(uri);
        videoView.requestFocus();
        // Playback is not started here; VideoPreparedListener starts it once the media is ready.
        videoView.setOnPreparedListener(new VideoPreparedListener(owner, videoView));
        videoView.setOnCompletionListener(new VideoCompletionListener(owner));
        dialog.show();
    }
}
