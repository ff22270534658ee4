// Stand-in for the Realtime Database's utilities: URL parsing and hard asserts.
package com.google.firebase.database.core.utilities;

import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.core.Path;

import java.net.URI;
import java.net.URISyntaxException;

public final class Utilities {
    private Utilities() {
    }

    /**
     * Splits a database URL into its server (scheme, host, port) and its path.
     */
    public static ParsedUrl parseUrl(String url) {
        try {
            URI uri = new URI(url);
            if (uri.getHost() == null || !("http".equals(uri.getScheme()) || "https".equals(uri.getScheme()))) {
                throw new DatabaseException("Invalid Firebase Database url specified: " + url);
            }
            URI server = new URI(uri.getScheme(), null, uri.getHost(), uri.getPort(), null, null, null);
            return new ParsedUrl(server, new Path(uri.getPath() == null ? "" : uri.getPath()));
        } catch (URISyntaxException e) {
            throw new DatabaseException("Invalid Firebase Database url specified: " + url);
        }
    }

    public static void hardAssert(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError("hardAssert failed: " + message);
        }
    }
}
