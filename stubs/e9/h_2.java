// Stand-in for the Realtime Database's Path: slash-separated keys; r is the root.
package e9;

import java.util.ArrayList;
import java.util.List;

public class h_2 {
    public static final h_2 r = new h_2("");

    private final List<String> keys = new ArrayList<>();

    public h_2(String path) {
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
    public h_2 d(h_2 other) {
        return new h_2(this + "/" + other);
    }

    @Override
    public String toString() {
        return "/" + String.join("/", keys);
    }
}
