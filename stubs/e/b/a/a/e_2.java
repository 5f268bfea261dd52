// Stand-in for Play Billing (BillingClientStateListener, shrunk name e.b.a.a.e_2).
package e.b.a.a;

public interface e_2 {
    /** Setup finished with this result. */
    void b(g_2 result);

    /** The store's service went away. */
    void c();
}
