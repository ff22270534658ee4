// Stand-in for the ads SDK's banner view (AdView).
package x5;

import android.content.Context;

public class g_2 extends com.google.android.gms.ads.d_2 {
    public g_2(Context context) {
        super(context);
    }
}
