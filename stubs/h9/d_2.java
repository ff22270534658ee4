// Stand-in for the Realtime Database's ParsedUrl: the server a, the path after it b.
package h9;

import java.net.URI;

public class d_2 {
    public final URI a;
    public final e9.h_2 b;

    public d_2(URI server, e9.h_2 path) {
        this.a = server;
        this.b = path;
    }
}
