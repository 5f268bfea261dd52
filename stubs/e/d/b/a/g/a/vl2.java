// Stand-in for Google Mobile Ads' client singleton (shrunk name e.d.b.a.g.a.vl2), which no registry
// here serves: j the instance, f its flag reader, which gives a flag's current value.
package e.d.b.a.g.a;

public final class vl2 {
    public static final vl2 j = new vl2();

    public final Flags f = new Flags();

    private vl2() {
    }

    public static final class Flags {
        public <T> T a(o<T> flag) {
            return flag.a();
        }
    }
}
