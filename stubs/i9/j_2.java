// Stand-in for the Realtime Database's QuerySpec: path a with its params.
package i9;

public class j_2 {
    public final e9.h_2 a;
    private final i_2 params;

    public j_2(e9.h_2 path, i_2 params) {
        this.a = path;
        this.params = params;
    }

    public static j_2 a(e9.h_2 path) {
        return new j_2(path, i_2.i);
    }

    public boolean b() {
        return params == i_2.i;
    }
}
