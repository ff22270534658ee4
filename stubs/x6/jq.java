// Stand-in for the ads SDK's main-thread handler holder.
package x6;

import android.os.Handler;
import android.os.Looper;

public class jq {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
