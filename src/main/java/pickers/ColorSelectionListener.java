package pickers;

import colorpicker.ColorPickListener;
import colors.ColorPickerFragment;
import textstyle.TextColorFragment;

/**
 * Hands the colour picked in the dialog to the panel it was created for: the text colour panel
 * or the background colour panel.
 */
public final class ColorSelectionListener implements ColorPickListener {

    public ColorPickerFragment colorPickerFragment;
    public TextColorFragment textColorFragment;

    public ColorSelectionListener(ColorPickerFragment fragment) {
        this.colorPickerFragment = fragment;
    }

    public ColorSelectionListener(TextColorFragment fragment) {
        this.textColorFragment = fragment;
    }

    @Override
    public void onColorPicked(int color) {
        if (textColorFragment != null) {
            textColorFragment.setColor(color);
        } else {
            colorPickerFragment.setColor(color);
        }
    }
}
