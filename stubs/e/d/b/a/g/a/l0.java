// Stand-in for Google Mobile Ads' timing tick (shrunk name e.d.b.a.g.a.l0), which no registry here
// serves: a the time it was taken, b its label, c the tick before it.
package e.d.b.a.g.a;

public final class l0 {
    public final long a;
    public final String b;
    public final l0 c;

    public l0(long time, String label, l0 previous) {
        this.a = time;
        this.b = label;
        this.c = previous;
    }
}
