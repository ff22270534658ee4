// Stand-in for the colour picker library's dialog builder: an AlertDialog holding a ColorPickerView.
package colorpicker;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class ColorPickerBuilder {

    public final AlertDialog.Builder dialogBuilder;
    public final ColorPickerView colorPickerView;
    public int pickerType;

    public ColorPickerBuilder(Context context) {
        dialogBuilder = new AlertDialog.Builder(context);
        colorPickerView = new ColorPickerView(context);
    }

    public void setPickerType(int type) {
        pickerType = type;
    }

    public AlertDialog build() {
        dialogBuilder.setView(colorPickerView);
        return dialogBuilder.create();
    }
}
