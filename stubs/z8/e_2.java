// Stand-in for FirebaseDatabase: repo info a (the server's URL), app b, repo c (made on first use).
package z8;

import java.net.URI;

public class e_2 {
    public final URI a;
    public final com.google.firebase.a_2 b;
    public e9.k_2 c;

    public e_2(URI info, com.google.firebase.a_2 app) {
        this.a = info;
        this.b = app;
    }
}
