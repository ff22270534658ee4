package colors;

import android.content.DialogInterface;

/**
 * Cancel button of the colour dialog: closes it and leaves the colour as it was.
 */
public final class ColorPickerCancelListener implements DialogInterface.OnClickListener {

    public static final ColorPickerCancelListener INSTANCE = new ColorPickerCancelListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
