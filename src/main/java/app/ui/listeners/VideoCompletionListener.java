/*
 * When the FinalActivity video finishes, builds and shows a fresh rate dialog from the dialog_rate
 * layout. Its rel_not button cancels the dialog through DialogDismissListener, and rel_update goes
 * to RateDialogClickListener, which opens the store listing and dismisses.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.view.Window;
import android.widget.RelativeLayout;

import com.bravalia.army.lyrical_photo_video_maker_with_music.R;
import com.bravalia.army.lyrical_photo_video_maker_with_music.activities.FinalActivity;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {

    public final FinalActivity activity;

    public VideoCompletionListener(FinalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        Dialog dialog_rate = new Dialog(activity);
        dialog_rate.setCancelable(true);
        Window window = dialog_rate.getWindow();
        // A transparent background, so the window background does not show behind the layout.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // requestWindowFeature has to come before setContentView or Android throws; removing the
        // title leaves only the layout.
        dialog_rate.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_rate.setContentView(R.layout.dialog_rate);
        // This later call wins over setCancelable(true) above, so back presses and outside touches
        // leave the dialog open and only its two buttons close it.
        dialog_rate.setCancelable(false);
        RelativeLayout notLayout = dialog_rate.findViewById(R.id.rel_not);
        RelativeLayout updateLayout = dialog_rate.findViewById(R.id.rel_update);
        notLayout.setOnClickListener(new DialogDismissListener(dialog_rate, DialogDismissListener.MODE_CANCEL));
        updateLayout.setOnClickListener(new RateDialogClickListener(activity, dialog_rate));
        dialog_rate.show();
    }
}
