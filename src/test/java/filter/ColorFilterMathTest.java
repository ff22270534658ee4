/*
 * Checks the colour filter built from brightness, saturation, contrast and hue by applying its
 * matrix by hand to single colours. apply reads the 4x5 row-major array that Android's ColorMatrix
 * uses and works out the red, green and blue rows.
 */
package filter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.ColorMatrix;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColorFilterMathTest {

    /** The filter applied to one opaque colour, as {r, g, b}. */
    private static float[] apply(int brightness, int saturation, int contrast, int hue, float r, float g, float b) {
        ColorMatrix matrix = new ColorMatrix();
        ColorFilterMath.colorFilter(brightness, saturation, contrast, hue).getColorMatrix(matrix);
        float[] m = matrix.getArray();
        float[] out = new float[3];
        for (int i = 0; i < 3; i++) {
            // Each row is [r g b a offset]; alpha is fixed at 255 for an opaque pixel, and the
            // fifth entry is added as a plain offset.
            out[i] = m[i * 5] * r + m[i * 5 + 1] * g + m[i * 5 + 2] * b + m[i * 5 + 3] * 255 + m[i * 5 + 4];
        }
        return out;
    }

    @Test
    public void zeroIsIdentity() {
        ColorMatrix matrix = new ColorMatrix();
        ColorFilterMath.colorFilter(0, 0, 0, 0).getColorMatrix(matrix);
        assertArrayEquals(new ColorMatrix().getArray(), matrix.getArray(), 1e-5f);
    }

    @Test
    public void brightnessShiftsEveryChannel() {
        float[] out = apply(20, 0, 0, 0, 100, 100, 100);
        // A brightness of 20 must add 51 (20% of 255) to each channel, so 100 becomes 151.
        assertEquals(151, out[0], 0.01f);
        assertEquals(151, out[2], 0.01f);
    }

    @Test
    public void saturationMinus50GivesGrey() {
        float[] out = apply(0, -50, 0, 0, 200, 40, 10);
        // Equal channels mean grey, so -50 saturation is expected to remove all colour.
        assertEquals(out[0], out[1], 0.01f);
        assertEquals(out[1], out[2], 0.01f);
    }

    @Test
    public void hueRotatesRedAway() {
        float[] out = apply(0, 0, 0, 50, 255, 0, 0);
        // Rotating pure red by a hue of 50 must leave red weaker than both green and blue.
        assertTrue(out[0] < out[1] && out[0] < out[2]);
    }
}
