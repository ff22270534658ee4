package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.bravalia.army.lyrical_photo_video_maker_with_music.activities.FinalActivity;

/**
 * Click listener for a FinalActivity dialog button that calls rateApp() and closes the dialog.
 */
public final class FinalDialogConfirmListener implements View.OnClickListener {

    public final FinalActivity activity;
    public final Dialog dialog;

    public FinalDialogConfirmListener(FinalActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Same action as FinalDialogActionListener in mode 0, without a mode to choose.
        activity.rateApp();
        dialog.dismiss();
    }
}
