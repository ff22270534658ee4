// Stand-in for the Realtime Database's RepoManager: makes the repo of a database.
package e9;

import java.net.URI;

public final class t_2 {
    private t_2() {
    }

    public static k_2 a(com.google.firebase.a_2 app, URI info, z8.e_2 database) {
        return new k_2(info);
    }
}
