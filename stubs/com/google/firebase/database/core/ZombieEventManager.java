// Stand-in for the Realtime Database's ZombieEventManager: registrations recorded by key.
package com.google.firebase.database.core;

import java.util.HashMap;
import java.util.List;

public class ZombieEventManager {
    public static final ZombieEventManager INSTANCE = new ZombieEventManager();

    public final HashMap<EventRegistration, List<EventRegistration>> globalEventRegistrations = new HashMap<>();
}
