package textstyle;

import android.content.DialogInterface;

/**
 * Cancel button of the colour dialog: closes it and leaves the colour as it was.
 */
public final class TextColorCancelListener implements DialogInterface.OnClickListener {

    public static final TextColorCancelListener INSTANCE = new TextColorCancelListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
