// Stand-in for the Realtime Database's QueryParams; only the default (the whole value) is used.
package i9;

public class i_2 {
    public static final i_2 i = new i_2();
}
