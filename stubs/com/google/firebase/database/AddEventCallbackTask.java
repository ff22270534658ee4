// Stand-in for the task that adds a value listener's registration to the repo, on the repo's loop.
package com.google.firebase.database;

import com.google.firebase.database.core.EventRegistration;

public class AddEventCallbackTask implements Runnable {
    private final Query query;
    private final EventRegistration registration;

    public AddEventCallbackTask(Query query, EventRegistration registration) {
        this.query = query;
        this.registration = registration;
    }

    @Override
    public void run() {
        query.repo.addEventCallback(registration);
    }
}
