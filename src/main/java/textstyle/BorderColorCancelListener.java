package textstyle;

import android.content.DialogInterface;

/**
 * Cancel button of the colour dialog: closes it and leaves the colour as it was.
 */
public final class BorderColorCancelListener implements DialogInterface.OnClickListener {

    public static final BorderColorCancelListener INSTANCE = new BorderColorCancelListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
