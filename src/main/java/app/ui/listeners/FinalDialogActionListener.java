package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.bravalia.army.lyrical_photo_video_maker_with_music.activities.FinalActivity;

/**
 * Click listener for FinalActivity dialog buttons.
 * Mode 0 calls rateApp(); any other mode goes back and finishes the activity.
 * Both close the dialog.
 */
public final class FinalDialogActionListener implements View.OnClickListener {

    private static final int MODE_RATE = 0;

    public final int mode;
    public final FinalActivity activity;
    public final Dialog dialog;

    public FinalDialogActionListener(FinalActivity activity, Dialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case MODE_RATE:
                // The dialog closes only after rateApp() returns.
                activity.rateApp();
                dialog.dismiss();
                break;
            // Every mode other than 0 lands here. The activity is finished first, then the dialog
            // is dismissed.
            default:
                activity.getOnBackPressedDispatcher().onBackPressed();
                activity.finish();
                dialog.dismiss();
                break;
        }
    }
}
