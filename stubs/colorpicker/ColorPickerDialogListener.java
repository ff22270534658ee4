// Stand-in for the colour picker library's OK-button listener: hands the selected colour to the pick listener.
package colorpicker;

import android.content.DialogInterface;

public class ColorPickerDialogListener implements DialogInterface.OnClickListener {

    public final ColorPickerBuilder builder;
    public final ColorPickListener pickListener;

    public ColorPickerDialogListener(ColorPickerBuilder builder, ColorPickListener pickListener) {
        this.builder = builder;
        this.pickListener = pickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        pickListener.onColorPicked(builder.colorPickerView.selectedColor);
    }
}
