/*
 * Closes the given dialog on click, choosing by the mode fixed at construction: MODE_CANCEL calls
 * cancel(), which also runs any cancel listener set on the dialog, while MODE_DISMISS and every
 * other value call dismiss().
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

/**
 * Click listener that dismisses or cancels a dialog depending on its mode.
 */
public final class DialogDismissListener implements View.OnClickListener {

    public static final int MODE_DISMISS = 0;
    public static final int MODE_CANCEL = 1;

    public final int mode;
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case MODE_DISMISS:
                dialog.dismiss();
                break;
            case MODE_CANCEL:
                dialog.cancel();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
