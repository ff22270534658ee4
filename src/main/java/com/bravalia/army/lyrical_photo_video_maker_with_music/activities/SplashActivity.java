/*
 * Splash screen that starts Mobile Ads initialization and, when Wi-Fi or mobile data is connected,
 * reads every child of the Realtime Database node "ID" and saves each one as a key/value pair in
 * AdConfig. Later screens read ad unit ids from AdConfig, for example second_a_banner and
 * second_banner in the photo screen. Once the values are saved it asks for the storage write
 * permission; when that is granted it opens StartActivity, asks AppOpenManager to show an app-open
 * ad if one is available, and finishes. With no connection it shows a retry button that recreates
 * the activity, so this whole sequence runs again.
 */
package com.bravalia.army.lyrical_photo_video_maker_with_music.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.AdsFlag;
import com.google.android.gms.internal.ads.AdsFlags;
import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.AdsSettings;
import com.google.android.gms.internal.ads.InitializationCallback;
import com.google.android.gms.internal.ads.InitializationCompleteTask;
import com.google.android.gms.internal.ads.MainThreadHandler;
import com.google.android.gms.internal.ads.MediationHelper;
import com.google.android.gms.internal.ads.MobileAdsSettingManager;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.AddEventCallbackTask;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.FirebaseDatabaseComponent;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.EventRegistration;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.RepoManager;
import com.google.firebase.database.core.ValueEventRegistration;
import com.google.firebase.database.core.ZombieEventManager;
import com.google.firebase.database.core.utilities.ParsedUrl;
import com.google.firebase.database.core.utilities.Utilities;
import com.google.firebase.database.core.utilities.Validation;
import com.google.firebase.database.core.view.QuerySpec;
import com.bravalia.army.lyrical_photo_video_maker_with_music.R;
import com.bravalia.army.lyrical_photo_video_maker_with_music.util.AppOpenManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import config.AdConfig;

import java.util.ArrayList;
import java.util.List;

import ads.InitializationStatus;
import listeners.AdsInitListener;

public class SplashActivity extends AppCompatActivity {
    public RelativeLayout button;
    /**
     * Created in onCreate before the connectivity check, so it already exists when
     * onRequestPermissionsResult uses it.
     */
    public AppOpenManager appOpenManager;

    /**
     * Back presses are ignored, so the splash can only be left through the permission path.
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
        // The manager is a process-wide singleton, so a later splash, for example after recreate,
        // reaches the queue branch or the already-initialised branch instead of starting
        // initialization again.
        MobileAdsSettingManager settingManager = MobileAdsSettingManager.getInstance();
        // Under the lock: while initialising the listener is only queued, and once initialised it is
        // called at once. Otherwise initialising is marked before starting, so a concurrent call only
        // queues.
        synchronized (settingManager.lock) {
            if (settingManager.isInitializing) {
                settingManager.listeners.add(listener);
            } else if (settingManager.isInitialized) {
                listener.onInitializationComplete(settingManager.getInitializationStatus());
            } else {
                settingManager.isInitializing = true;
                settingManager.listeners.add(listener);
                try {
                    if (MediationHelper.instance == null) {
                        MediationHelper.instance = new MediationHelper();
                    }
                    MediationHelper.instance.prepare(this, null);
                    settingManager.ensureClient(this);
                    settingManager.client.setInitializationCallback(new InitializationCallback(settingManager));
                    settingManager.client.setAdapterCreator(new AdapterCreator());
                    settingManager.client.initialize();
                    settingManager.client.fetchAppSettings(null, new ObjectWrapper<>(null));
                    AdsFlags.initialize(this);
                    AdsFlag<Boolean> initFlag = AdsFlags.INIT_ON_BG_THREAD;
                    // When the INIT_ON_BG_THREAD flag is off and the SDK version string does not
                    // end in "0", initialization is treated as finished right away: a status is
                    // built, and a completion task for the listener is posted to the main thread.
                    if (!AdsSettings.INSTANCE.flags.get(initFlag).booleanValue() && !settingManager.getVersionString().endsWith("0")) {
                        AdsLog.info("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settingManager.initializationStatus = new InitializationStatus(settingManager);
                        MainThreadHandler.INSTANCE.post(new InitializationCompleteTask(settingManager, listener));
                    }
                } catch (RemoteException e) {
                    AdsLog.error("MobileAdsSettingManager initialization failed", e);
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
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Any transport other than Wi-Fi and mobile, such as Ethernet, is treated as offline.
        NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        // Only a connected Wi-Fi or mobile network leads to the database read; any other state
        // takes the retry branch below.
        if ((wifiInfo != null && wifiInfo.isConnected()) || (mobileInfo != null && mobileInfo.isConnected())) {
            // Resolve the Realtime Database instance of the default app
            FirebaseApp firebaseApp = FirebaseApp.getInstance();
            firebaseApp.checkNotDeleted();
            String databaseUrl = firebaseApp.options.databaseUrl;
            if (databaseUrl == null) {
                firebaseApp.checkNotDeleted();
                if (firebaseApp.options.projectId == null) {
                    throw new DatabaseException("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
                }
                StringBuilder builder = new StringBuilder().append("https://");
                firebaseApp.checkNotDeleted();
                databaseUrl = builder.append(firebaseApp.options.projectId).append("-default-rtdb.firebaseio.com").toString();
            }
            FirebaseDatabase database;
            // Under the class lock, an empty URL and a URL that contains a path are both rejected,
            // and the database component is asked for the instance matching the parsed repo info.
            synchronized (FirebaseDatabase.class) {
                if (TextUtils.isEmpty(databaseUrl)) {
                    throw new DatabaseException("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
                }
                Preconditions.checkNotNull(firebaseApp, "Provided FirebaseApp must not be null.");
                firebaseApp.checkNotDeleted();
                FirebaseDatabaseComponent component = firebaseApp.components.get(FirebaseDatabaseComponent.class);
                Preconditions.checkNotNull(component, "Firebase Database component is not present.");
                ParsedUrl parsedUrl = Utilities.parseUrl(databaseUrl);
                if (!parsedUrl.path.isEmpty()) {
                    throw new DatabaseException("Specified Database URL '" + databaseUrl
                            + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                            + parsedUrl.path.toString());
                }
                database = component.get(parsedUrl.repoInfo);
            }
            // The repo is created lazily under the instance lock, so concurrent callers end up
            // sharing a single repo for this database.
            synchronized (database) {
                if (database.repo == null) {
                    database.repo = RepoManager.createRepo(database.app, database.repoInfo, database);
                }
            }
            // Listen for the value stored under "ID"
            Repo repo = database.repo;
            // Path.EMPTY is the root, so the isEmpty branch always runs and "ID" is validated as a
            // path string directly under the root.
            Path rootPath = Path.EMPTY;
            if (rootPath.isEmpty()) {
                Validation.validateRootPathString("ID");
            } else {
                Validation.validatePathString("ID");
            }
            Path childPath = rootPath.child(new Path("ID"));
            Query reference = new DatabaseReference(repo, childPath);
            ValueEventListener valueListener = new ValueEventListener() {
                // Each child of "ID" is an ad unit id kept under its key; then the storage
                // permission is asked, and its answer opens the next screen.
                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    for (DataSnapshot child : snapshot.getChildren()) {
                        // Each child's key is kept as the AdConfig key. For example, a child named
                        // second_banner becomes the second_banner value that loadBannerAd falls
                        // back to.
                        AdConfig.putValue(SplashActivity.this, child.getKey(), String.valueOf(child.getValue()));
                    }
                    ActivityCompat.requestPermissions(SplashActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 212);
                }

                @Override
                public void onCancelled(DatabaseError error) {
                    // A cancelled read only shows a toast. The retry button is not shown and no
                    // permission is requested, so the splash stays on screen.
                    Toast.makeText(SplashActivity.this, R.string.try_again, Toast.LENGTH_SHORT).show();
                }
            };
            // Wraps the listener as a value-event registration for /ID, using the reference's path
            // and query parameters.
            ValueEventRegistration registration = new ValueEventRegistration(reference.repo, valueListener, new QuerySpec(reference.path, reference.params));
            ZombieEventManager zombieManager = ZombieEventManager.INSTANCE;
            // Under the map's lock, the registration is recorded in the global map under itself
            // and, for a non-default query, also under the default query at the same path.
            synchronized (zombieManager.globalEventRegistrations) {
                List<EventRegistration> registrations = zombieManager.globalEventRegistrations.get(registration);
                if (registrations == null) {
                    registrations = new ArrayList<>();
                    zombieManager.globalEventRegistrations.put(registration, registrations);
                }
                registrations.add(registration);
                if (!registration.getQuerySpec().isDefault()) {
                    EventRegistration defaultRegistration = registration.clone(QuerySpec.defaultQueryAtPath(registration.getQuerySpec().path));
                    List<EventRegistration> defaultRegistrations = zombieManager.globalEventRegistrations.get(defaultRegistration);
                    if (defaultRegistrations == null) {
                        defaultRegistrations = new ArrayList<>();
                        zombieManager.globalEventRegistrations.put(defaultRegistration, defaultRegistrations);
                    }
                    defaultRegistrations.add(registration);
                }
                registration.isUserInitiated = true;
                Utilities.hardAssert(!registration.isZombied(), "");
                // A registration can be recorded only once: its zombie listener must still be null.
                Utilities.hardAssert(registration.zombieListener == null, "");
                registration.zombieListener = zombieManager;
            }
            // The listen is scheduled on the repo, so onDataChange arrives later. It may run again
            // on each change of /ID, saving the values again and repeating the permission request.
            reference.repo.scheduleNow(new AddEventCallbackTask(reference, registration));
        } else {
            // Offline path: the retry button becomes visible and a toast asks for a connection;
            // nothing is read or requested.
            this.button.setVisibility(View.VISIBLE);
            Toast.makeText(this, "Please connect internet", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Only request code 212, the one used after the database values arrive, is handled here; other
     * codes go only to the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 212) {
            // When granted the next screen starts and the splash finishes. Otherwise the same
            // permission is requested again with code 212, so this runs again on each answer.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                startActivity(new Intent(this, StartActivity.class));
                this.appOpenManager.showAdIfAvailable();
                finish();
                return;
            }
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 212);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
