// Stand-in for Google Mobile Ads' value supplier (shrunk name e.d.b.a.g.a.b1), which no registry
// here serves: a() gives the value.
package e.d.b.a.g.a;

public interface b1<T> {
    T a();
}
