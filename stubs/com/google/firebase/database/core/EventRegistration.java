// Stand-in for the Realtime Database's EventRegistration: zombieListener is the zombie manager that
// recorded it, isUserInitiated marks it as added by the user.
package com.google.firebase.database.core;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.core.view.QuerySpec;

public abstract class EventRegistration {
    public ZombieEventManager zombieListener;
    public boolean isUserInitiated;
    private boolean zombied;

    public abstract QuerySpec getQuerySpec();

    /**
     * The same registration for another query.
     */
    public abstract EventRegistration clone(QuerySpec spec);

    public boolean isZombied() {
        return zombied;
    }

    /**
     * Stops the events of a registration whose listening has ended.
     */
    public void zombify() {
        zombied = true;
    }

    public abstract void fireValue(DataSnapshot snapshot);

    public abstract void fireCancel(DatabaseError error);
}
