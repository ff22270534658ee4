// Stand-in for the ads SDK's AdSize, with the anchored adaptive banner size for a width in dp.
package x5;

import android.content.Context;

public class e_2 {
    public final int width;
    public final int height;

    public e_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Banner height: 90 dp on tablet widths (728 dp and up), 50 dp otherwise. */
    public static e_2 a(Context context, int widthDp) {
        return new e_2(widthDp, widthDp >= 728 ? 90 : 50);
    }
}
