/*
 * Sets a label's text color from a color resource, read through the fragment's resources.
 */
package photoeditor.tune;

import android.widget.TextView;

public final class TabTextColorHelper {

    public static void applyTabTextColor(ImageTuneFragment fragment, int colorResId, TextView view) {
        view.setTextColor(fragment.getResources().getColor(colorResId));
    }
}
