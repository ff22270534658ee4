// Stand-in for the Realtime Database's DatabaseReference: the query of a path with default params.
package com.google.firebase.database;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.view.QueryParams;

public class DatabaseReference extends Query {
    public DatabaseReference(Repo repo, Path path) {
        super(repo, path, QueryParams.DEFAULT_PARAMS);
    }
}
