// Stand-in for a string-builder helper a library's shrinker merged into e.b.b.a.a: h appends two
// strings to the builder and returns the whole text.
package e.b.b.a;

public final class a {
    private a() {
    }

    public static String h(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
