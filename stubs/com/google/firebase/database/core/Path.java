// Stand-in for the Realtime Database's Path: slash-separated keys; EMPTY is the root.
package com.google.firebase.database.core;

import java.util.ArrayList;
import java.util.List;

public class Path {
    public static final Path EMPTY = new Path("");

    private final List<String> keys = new ArrayList<>();

    public Path(String path) {
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                keys.add(key);
            }
        }
    }

    public boolean isEmpty() {
        return keys.isEmpty();
    }

    /**
     * This path followed by the other one.
     */
    public Path child(Path other) {
        return new Path(this + "/" + other);
    }

    @Override
    public String toString() {
        return "/" + String.join("/", keys);
    }
}
