// Stand-in for Firebase's Task completion listener (shrunk name e.d.b.a.l.d_2).
package e.d.b.a.l;

public interface d_2<T> {
    void a(h_2<T> task);
}
