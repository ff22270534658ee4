// Stand-in for the ads SDK's initialisation manager (MobileAds setting manager) that SplashActivity drives.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;

import ads.OnInitializationCompleteListener;

public class h7_2 {
    private static h7_2 instance;

    /** Listeners waiting for initialisation. */
    public final ArrayList<OnInitializationCompleteListener> a = new ArrayList<>();
    public final Object b = new Object();
    public Client c;
    /** Initialisation started. */
    public boolean d;
    /** Initialisation finished. */
    public boolean e;
    /** Status reported to the listeners. */
    public ig g_4;

    public static synchronized h7_2 a() {
        if (instance == null) {
            instance = new h7_2();
        }
        return instance;
    }

    /** SDK version string. */
    public String b() {
        return "stand-in-1";
    }

    public ig c() {
        return g_4;
    }

    public void d(Context context) {
        if (c == null) {
            c = new Client();
        }
    }

    /** The SDK service the manager talks to; the stand-in only keeps the callbacks it gets. */
    public static class Client {
        public g7_2 initCallback;
        public wa_2 adapterCreator;

        public void A2(g7_2 callback) throws RemoteException {
            this.initCallback = callback;
        }

        public void S3(wa_2 creator) throws RemoteException {
            this.adapterCreator = creator;
        }

        /** Starts the service: nothing to start here. */
        public void b() throws RemoteException {
        }

        public void w3(String appId, v6.b_2<?> wrapper) throws RemoteException {
        }
    }
}
