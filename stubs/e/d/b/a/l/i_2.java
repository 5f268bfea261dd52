// Stand-in for Firebase's TaskCompletionSource (shrunk name e.d.b.a.l.i_2): a holds the task that
// its owner completes.
package e.d.b.a.l;

public final class i_2<T> {
    public final c0<T> a = new c0<>();
}
