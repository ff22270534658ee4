// Stand-in for the Realtime Database's utilities: URL parsing and hard asserts.
package h9;

import java.net.URI;
import java.net.URISyntaxException;

public final class h_2 {
    private h_2() {
    }

    /**
     * Splits a database URL into its server (scheme, host, port) and its path.
     */
    public static d_2 c(String url) {
        try {
            URI uri = new URI(url);
            if (uri.getHost() == null || !("http".equals(uri.getScheme()) || "https".equals(uri.getScheme()))) {
                throw new z8.b_2("Invalid Firebase Database url specified: " + url);
            }
            URI server = new URI(uri.getScheme(), null, uri.getHost(), uri.getPort(), null, null, null);
            return new d_2(server, new e9.h_2(uri.getPath() == null ? "" : uri.getPath()));
        } catch (URISyntaxException e) {
            throw new z8.b_2("Invalid Firebase Database url specified: " + url);
        }
    }

    public static void b(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError("hardAssert failed: " + message);
        }
    }
}
