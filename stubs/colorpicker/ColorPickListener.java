// Stand-in for the colour picker library's pick-listener interface (gets the colour chosen on OK).
package colorpicker;

public interface ColorPickListener {
    void onColorPicked(int color);
}
