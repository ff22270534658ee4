// Stand-in for the Realtime Database's RepoManager: makes the repo of a database.
package com.google.firebase.database.core;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.FirebaseDatabase;

import java.net.URI;

public final class RepoManager {
    private RepoManager() {
    }

    public static Repo createRepo(FirebaseApp app, URI repoInfo, FirebaseDatabase database) {
        return new Repo(repoInfo);
    }
}
