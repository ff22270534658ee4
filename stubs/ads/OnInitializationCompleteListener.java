// Stand-in for the ads SDK's initialisation listener; it gets the status h7_2.c() returns.
package ads;

import com.google.android.gms.internal.ads.ig;

public interface OnInitializationCompleteListener {
    void a(ig status);
}
