// Stand-in for the database component of an app: one FirebaseDatabase per server URL.
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

public class FirebaseDatabaseComponent {
    private final FirebaseApp app;
    private final Map<URI, FirebaseDatabase> instances = new HashMap<>();

    public FirebaseDatabaseComponent(FirebaseApp app) {
        this.app = app;
    }

    /**
     * Keys databases by a plain URI, where the library keys them by its own RepoInfo.
     */
    public synchronized FirebaseDatabase get(URI repoInfo) {
        FirebaseDatabase database = instances.get(repoInfo);
        if (database == null) {
            database = new FirebaseDatabase(repoInfo, app);
            instances.put(repoInfo, database);
        }
        return database;
    }
}
