package com.bravalia.army.lyrical_photo_video_maker_with_music.activities;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.common.internal.g_2;
import com.google.android.gms.internal.ads.g7_2;
import com.google.android.gms.internal.ads.h7_2;
import com.google.android.gms.internal.ads.ig;
import com.google.android.gms.internal.ads.wa_2;
import com.bravalia.army.lyrical_photo_video_maker_with_music.R;
import com.bravalia.army.lyrical_photo_video_maker_with_music.util.AppOpenManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import config.AdConfig;

import e9.k_2;
import e9.n0_2;
import e9.q0_2;
import e9.t_2;

import h9.d_2;
import h9.h_2;

import i9.i_2;
import i9.j_2;

import java.util.ArrayList;
import java.util.List;

import x6.fg;
import x6.hh;
import x6.jq;
import x6.mh;

import z8.c_2;

import listeners.AdsInitListener;

/**
 * Initializes ads, then reads "ID" from the Realtime Database when online, or shows a retry button
 * when offline.
 */
public class SplashActivity extends AppCompatActivity {
    public RelativeLayout button;
    public AppOpenManager appOpenManager;

    /**
     * Back is ignored on this screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        // Initialize the Mobile Ads SDK
        AdsInitListener listener = AdsInitListener.INSTANCE;
        h7_2 settingManager = h7_2.a();
        // Under the lock: if d is set the listener is only queued, and if e is set it is called at
        // once. Otherwise d is set before starting, so a concurrent call only queues.
        synchronized (settingManager.b) {
            if (settingManager.d) {
                h7_2.a().a.add(listener);
            } else if (settingManager.e) {
                listener.a(settingManager.c());
            } else {
                settingManager.d = true;
                h7_2.a().a.add(listener);
                try {
                    if (ig.q == null) {
                        ig.q = new ig(11);
                    }
                    ig.q.u(this, null);
                    settingManager.d(this);
                    settingManager.c.A2(new g7_2(settingManager));
                    settingManager.c.S3(new wa_2());
                    settingManager.c.b();
                    settingManager.c.w3(null, new v6.b_2<>(null));
                    mh.a(this);
                    hh<Boolean> initFlag = mh.j3;
                    if (!fg.d.c.a(initFlag).booleanValue() && !settingManager.b().endsWith("0")) {
                        g.a_2.m("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settingManager.g_4 = new ig(settingManager);
                        jq.b.post(new f6.f_2(settingManager, listener));
                    }
                } catch (RemoteException e) {
                    g.a_2.q("MobileAdsSettingManager initialization failed", e);
                }
            }
        }
        this.button = (RelativeLayout) findViewById(R.id.button);
        this.button.setOnClickListener(new View.OnClickListener() {
            // Runs the splash again, so a network that is back is found.
            @Override
            public void onClick(View view) {
                recreate();
            }
        });
        this.appOpenManager = new AppOpenManager(this);
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService("connectivity");
        // Type 1 is Wi-Fi and 0 is mobile. Any other transport, such as Ethernet, is treated as
        // offline.
        NetworkInfo networkInfo = connectivityManager.getNetworkInfo(1);
        NetworkInfo networkInfo2 = connectivityManager.getNetworkInfo(0);
        if ((networkInfo != null && networkInfo.isConnected()) || (networkInfo2 != null && networkInfo2.isConnected())) {
            // Resolve the Realtime Database instance of the default app
            com.google.firebase.a_2 firebaseApp = com.google.firebase.a_2.b();
            firebaseApp.a();
            String databaseUrl = firebaseApp.c.c;
            if (databaseUrl == null) {
                firebaseApp.a();
                if (firebaseApp.c.g == null) {
                    throw new z8.b_2("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
                }
                StringBuilder builder = new StringBuilder().append("https://");
                firebaseApp.a();
                databaseUrl = builder.append(firebaseApp.c.g).append("-default-rtdb.firebaseio.com").toString();
            }
            z8.e_2 database;
            synchronized (z8.e_2.class) {
                if (TextUtils.isEmpty(databaseUrl)) {
                    throw new z8.b_2("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
                }
                g_2.i(firebaseApp, "Provided FirebaseApp must not be null.");
                firebaseApp.a();
                z8.f_2 component = firebaseApp.d.a(z8.f_2.class);
                g_2.i(component, "Firebase Database component is not present.");
                d_2 parsedUrl = h_2.c(databaseUrl);
                // The URL must name the database root. Any path after the host throws.
                if (!parsedUrl.b.isEmpty()) {
                    throw new z8.b_2("Specified Database URL '" + databaseUrl
                            + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                            + parsedUrl.b.toString());
                }
                database = component.a(parsedUrl.a);
            }
            synchronized (database) {
                // The repo is created lazily, once per database instance, under its lock.
                if (database.c == null) {
                    database.c = t_2.a(database.b, database.a, database);
                }
            }
            // Listen for the value stored under "ID"
            k_2 repo = database.c;
            e9.h_2 rootPath = e9.h_2.r;
            i_2 defaultParams = i_2.i;
            if (rootPath.isEmpty()) {
                h9.i_2.b("ID");
            } else {
                h9.i_2.a("ID");
            }
            e9.h_2 childPath = rootPath.d(new e9.h_2("ID"));
            z8.h_2 reference = new c_2(repo, childPath);
            z8.i_2 valueListener = new z8.i_2() {
                // Each child of "ID" is an ad unit id kept under its key; then the storage
                // permission is asked, and its answer opens the next screen.
                @Override
                public void onDataChange(z8.a_2 snapshot) {
                    for (z8.a_2 child : snapshot.getChildren()) {
                        AdConfig.putValue(SplashActivity.this, child.getKey(), String.valueOf(child.getValue()));
                    }
                    ActivityCompat.requestPermissions(SplashActivity.this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 212);
                }

                @Override
                public void onCancelled(z8.d_2 error) {
                    Toast.makeText(SplashActivity.this, R.string.try_again, 0).show();
                }
            };
            n0_2 registration = new n0_2(reference.a, valueListener, new j_2(reference.b, reference.c));
            q0_2 zombieManager = q0_2.b;
            // The registration is recorded under its own key and, for a non-default query, also
            // under the default-query key.
            synchronized (zombieManager.a) {
                List<e9.f_2> registrations = zombieManager.a.get(registration);
                if (registrations == null) {
                    registrations = new ArrayList<>();
                    zombieManager.a.put(registration, registrations);
                }
                registrations.add(registration);
                if (!registration.e().b()) {
                    e9.f_2 defaultRegistration = registration.a(j_2.a(registration.e().a));
                    List<e9.f_2> defaultRegistrations = zombieManager.a.get(defaultRegistration);
                    if (defaultRegistrations == null) {
                        defaultRegistrations = new ArrayList<>();
                        zombieManager.a.put(defaultRegistration, defaultRegistrations);
                    }
                    defaultRegistrations.add(registration);
                }
                registration.c = true;
                h_2.b(!registration.g(), "");
                // A registration can be recorded only once, since b must still be null.
                h_2.b(registration.b == null, "");
                registration.b = zombieManager;
            }
            reference.a.l(new z8.g_2(reference, registration));
        } else {
            // Offline, nothing is registered and the user gets the button and a message instead.
            this.button.setVisibility(0);
            Toast.makeText(this, "Please connect internet", 1).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 212) {
            // On 0 the next screen starts and the splash finishes. Otherwise the same permission
            // is requested again with code 212, so this runs again on each answer.
            if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                startActivity(new Intent(this, StartActivity.class));
                this.appOpenManager.showAdIfAvailable();
                finish();
                return;
            }
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 212);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
