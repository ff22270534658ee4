// Stand-in for the Realtime Database's Query: repo a, path b, params c.
package z8;

public class h_2 {
    public final e9.k_2 a;
    public final e9.h_2 b;
    public final i9.i_2 c;

    public h_2(e9.k_2 repo, e9.h_2 path, i9.i_2 params) {
        this.a = repo;
        this.b = path;
        this.c = params;
    }
}
