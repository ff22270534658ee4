package filter;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

/**
 * Builds the editor's colour filter from the four tune values, each -50..50 with 0 leaving the
 * photo unchanged.
 */
public final class ColorFilterMath {

    public static ColorMatrixColorFilter colorFilter(int brightness, int saturation, int contrast, int hue) {
        // contrast scales around mid grey (0.5x to 1.5x), brightness then adds up to +-127
        float scale = 1f + contrast / 100f;
        float shift = 127.5f * (1f - scale) + brightness * 2.55f;
        ColorMatrix matrix = new ColorMatrix(new float[]{
                scale, 0, 0, 0, shift,
                0, scale, 0, 0, shift,
                0, 0, scale, 0, shift,
                0, 0, 0, 1, 0});
        // -50 removes all colour, 50 doubles it
        ColorMatrix saturationMatrix = new ColorMatrix();
        saturationMatrix.setSaturation(1f + saturation / 50f);
        matrix.postConcat(saturationMatrix);
        // hue turns the colour wheel up to half a turn either way, keeping luminance
        double angle = Math.toRadians(hue * 3.6);
        float cos = (float) Math.cos(angle);
        float sin = (float) Math.sin(angle);
        float r = 0.213f, g = 0.715f, b = 0.072f;
        matrix.postConcat(new ColorMatrix(new float[]{
                r + cos * (1 - r) - sin * r, g - cos * g - sin * g, b - cos * b + sin * (1 - b), 0, 0,
                r - cos * r + sin * 0.143f, g + cos * (1 - g) + sin * 0.140f, b - cos * b - sin * 0.283f, 0, 0,
                r - cos * r - sin * (1 - r), g - cos * g + sin * g, b + cos * (1 - b) + sin * b, 0, 0,
                0, 0, 0, 1, 0}));
        return new ColorMatrixColorFilter(matrix);
    }
}
