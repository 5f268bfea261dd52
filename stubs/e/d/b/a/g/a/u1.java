// Stand-in for Google Mobile Ads' debug-log flag (shrunk name e.d.b.a.g.a.u1), which no registry
// here serves: a is off until set.
package e.d.b.a.g.a;

public final class u1 {
    public static final o<Boolean> a = new o<>("debug_logging", false);

    private u1() {
    }
}
