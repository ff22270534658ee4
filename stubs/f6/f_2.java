// Stand-in for the ads SDK's runnable that reports a finished initialisation to the waiting listeners.
package f6;

import com.google.android.gms.internal.ads.h7_2;

import java.util.ArrayList;

import ads.OnInitializationCompleteListener;

public class f_2 implements Runnable {
    private final h7_2 manager;

    /** The listener is one of the manager's waiting listeners, all of which are told. */
    public f_2(h7_2 manager, OnInitializationCompleteListener listener) {
        this.manager = manager;
    }

    @Override
    public void run() {
        ArrayList<OnInitializationCompleteListener> waiting;
        synchronized (manager.b) {
            manager.d = false;
            manager.e = true;
            waiting = new ArrayList<>(manager.a);
            manager.a.clear();
        }
        for (OnInitializationCompleteListener listener : waiting) {
            listener.a(manager.c());
        }
    }
}
