// Stand-in for a Google Mobile Ads config flag (shrunk name e.d.b.a.g.a.o), which no registry here
// serves: a named value that starts at its default and can be set.
package e.d.b.a.g.a;

public final class o<T> {
    public final String name;
    private volatile T value;

    public o(String name, T defaultValue) {
        this.name = name;
        this.value = defaultValue;
    }

    public T a() {
        return value;
    }

    public void set(T value) {
        this.value = value;
    }
}
