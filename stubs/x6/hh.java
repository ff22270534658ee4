// Stand-in for the ads SDK's feature flag: a name and its default value.
package x6;

public class hh<T> {
    public final String name;
    public final T value;

    public hh(String name, T value) {
        this.name = name;
        this.value = value;
    }
}
