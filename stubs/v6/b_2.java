// Stand-in for the ads SDK's object wrapper.
package v6;

public class b_2<T> {
    public final T a;

    public b_2(T a) {
        this.a = a;
    }
}
