// Stand-in for the Realtime Database's path validation.
package com.google.firebase.database.core.utilities;

import com.google.firebase.database.DatabaseException;

public final class Validation {
    private Validation() {
    }

    /**
     * A path of keys: none of . # $ [ ] and no control characters.
     */
    public static void validatePathString(String path) {
        for (char ch : path.toCharArray()) {
            if (".#$[]".indexOf(ch) >= 0 || ch < 32 || ch == 127) {
                throw new DatabaseException("Invalid Firebase Database path: " + path
                        + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
            }
        }
    }

    /**
     * A path from the root, which may start with .info.
     */
    public static void validateRootPathString(String path) {
        validatePathString(path.startsWith(".info") ? path.substring(5) : path);
    }
}
