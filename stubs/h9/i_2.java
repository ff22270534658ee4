// Stand-in for the Realtime Database's path validation.
package h9;

public final class i_2 {
    private i_2() {
    }

    /**
     * A path of keys: none of . # $ [ ] and no control characters.
     */
    public static void a(String path) {
        for (char ch : path.toCharArray()) {
            if (".#$[]".indexOf(ch) >= 0 || ch < 32 || ch == 127) {
                throw new z8.b_2("Invalid Firebase Database path: " + path
                        + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
            }
        }
    }

    /**
     * A path from the root, which may start with .info.
     */
    public static void b(String path) {
        a(path.startsWith(".info") ? path.substring(5) : path);
    }
}
