// Stand-in for the database component of an app: one FirebaseDatabase per server URL.
package z8;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

public class f_2 {
    private final com.google.firebase.a_2 app;
    private final Map<URI, e_2> instances = new HashMap<>();

    public f_2(com.google.firebase.a_2 app) {
        this.app = app;
    }

    public synchronized e_2 a(URI info) {
        e_2 database = instances.get(info);
        if (database == null) {
            database = new e_2(info, app);
            instances.put(info, database);
        }
        return database;
    }
}
