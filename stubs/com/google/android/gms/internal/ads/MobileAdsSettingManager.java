// Stand-in for the ads SDK's initialisation manager (MobileAds setting manager) that SplashActivity drives.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.ArrayList;

import ads.InitializationStatus;
import ads.OnInitializationCompleteListener;

public class MobileAdsSettingManager {
    private static MobileAdsSettingManager instance;

    /** Listeners waiting for initialisation. */
    public final ArrayList<OnInitializationCompleteListener> listeners = new ArrayList<>();
    public final Object lock = new Object();
    public Client client;
    /** Initialisation started. */
    public boolean isInitializing;
    /** Initialisation finished. */
    public boolean isInitialized;
    /** Status reported to the listeners. */
    public InitializationStatus initializationStatus;

    public static synchronized MobileAdsSettingManager getInstance() {
        if (instance == null) {
            instance = new MobileAdsSettingManager();
        }
        return instance;
    }

    /** SDK version string. */
    public String getVersionString() {
        return "stand-in-1";
    }

    public InitializationStatus getInitializationStatus() {
        return initializationStatus;
    }

    public void ensureClient(Context context) {
        if (client == null) {
            client = new Client();
        }
    }

    /** The SDK service the manager talks to; the stand-in only keeps the callbacks it gets. */
    public static class Client {
        public InitializationCallback initCallback;
        public AdapterCreator adapterCreator;

        public void setInitializationCallback(InitializationCallback callback) throws RemoteException {
            this.initCallback = callback;
        }

        public void setAdapterCreator(AdapterCreator creator) throws RemoteException {
            this.adapterCreator = creator;
        }

        /** Starts the service: nothing to start here. */
        public void initialize() throws RemoteException {
        }

        public void fetchAppSettings(String appId, ObjectWrapper<?> wrapper) throws RemoteException {
        }
    }
}
