// Stand-in for the ads SDK's runnable that reports a finished initialisation to the waiting listeners.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

import ads.OnInitializationCompleteListener;

public class InitializationCompleteTask implements Runnable {
    private final MobileAdsSettingManager manager;

    /** The listener is one of the manager's waiting listeners, all of which are told. */
    public InitializationCompleteTask(MobileAdsSettingManager manager, OnInitializationCompleteListener listener) {
        this.manager = manager;
    }

    @Override
    public void run() {
        ArrayList<OnInitializationCompleteListener> waiting;
        synchronized (manager.lock) {
            manager.isInitializing = false;
            manager.isInitialized = true;
            waiting = new ArrayList<>(manager.listeners);
            manager.listeners.clear();
        }
        for (OnInitializationCompleteListener listener : waiting) {
            listener.onInitializationComplete(manager.getInitializationStatus());
        }
    }
}
