// Stand-in for the Realtime Database's DatabaseReference: the query of a path with default params.
package z8;

public class c_2 extends h_2 {
    public c_2(e9.k_2 repo, e9.h_2 path) {
        super(repo, path, i9.i_2.i);
    }
}
