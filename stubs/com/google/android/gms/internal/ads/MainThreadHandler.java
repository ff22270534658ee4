// Stand-in for the ads SDK's main-thread handler holder.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

public class MainThreadHandler {
    public static final Handler INSTANCE = new Handler(Looper.getMainLooper());
}
