// Stand-in for the photo picker library's selection spec: one shared instance whose fields the caller
// sets before starting MatisseActivity.
package vb;

import java.util.Set;

import ub.a_2;
import x6.le;

public class d_2 {
    public boolean a;
    public boolean b;
    /** Thumbnail loader. */
    public le c;
    /** Most photos that can be selected. */
    public int d;
    public boolean e;
    /** Allowed mime types. */
    public Set<a_2> f;
    public int g;
    public int h;
    public boolean i;
    public boolean j;
    /** Grid columns. */
    public int k;
    /** Picker theme. */
    public int l;
    public float m;

    public static final class b_2 {
        public static final d_2 a = new d_2();
    }
}
