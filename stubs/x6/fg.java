// Stand-in for the ads SDK's flag reader: fg.d.c.a(flag) is the flag's value.
package x6;

public class fg {
    public static final fg d = new fg();

    public final Reader c = new Reader();

    public static class Reader {
        public <T> T a(hh<T> flag) {
            return flag.value;
        }
    }
}
