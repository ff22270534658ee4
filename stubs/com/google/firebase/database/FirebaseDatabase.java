// Stand-in for FirebaseDatabase: the server's URL, the app, and the repo (made on first use).
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.core.Repo;

import java.net.URI;

public class FirebaseDatabase {
    public final URI repoInfo;
    public final FirebaseApp app;
    public Repo repo;

    public FirebaseDatabase(URI repoInfo, FirebaseApp app) {
        this.repoInfo = repoInfo;
        this.app = app;
    }
}
