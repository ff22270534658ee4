// Stand-in for the Realtime Database's ValueEventRegistration: a value listener on a query.
package com.google.firebase.database.core;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.view.QuerySpec;

/**
 * Hands events straight to the listener; equality stays identity, where the SDK compares listener,
 * repo and query.
 */
public class ValueEventRegistration extends EventRegistration {
    private final Repo repo;
    private final ValueEventListener listener;
    private final QuerySpec spec;

    public ValueEventRegistration(Repo repo, ValueEventListener listener, QuerySpec spec) {
        this.repo = repo;
        this.listener = listener;
        this.spec = spec;
    }

    @Override
    public QuerySpec getQuerySpec() {
        return spec;
    }

    @Override
    public EventRegistration clone(QuerySpec newSpec) {
        return new ValueEventRegistration(repo, listener, newSpec);
    }

    @Override
    public void fireValue(DataSnapshot snapshot) {
        listener.onDataChange(snapshot);
    }

    @Override
    public void fireCancel(DatabaseError error) {
        listener.onCancelled(error);
    }
}
