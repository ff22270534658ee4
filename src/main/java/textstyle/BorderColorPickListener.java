package textstyle;

import colorpicker.ColorPickListener;

/**
 * Hands the colour picked in the dialog to the outline panel.
 */
public final class BorderColorPickListener implements ColorPickListener {

    public final BorderColorFragment fragment;

    public BorderColorPickListener(BorderColorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onColorPicked(int color) {
        fragment.setColor(color);
    }
}
