/*
 * Sets a label's background from a drawable resource, loaded through the given fragment's
 * resources.
 */
package photoeditor.tune;

import android.annotation.SuppressLint;
import android.widget.TextView;

public final class TabBackgroundHelper {

    @SuppressLint("UseCompatLoadingForDrawables")
    public static void applyTabBackground(ImageTuneFragment fragment, int drawableResId, TextView view) {
        view.setBackground(fragment.getResources().getDrawable(drawableResId));
    }
}
