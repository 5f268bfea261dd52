// Stand-in for Play Billing (PurchasesUpdatedListener, shrunk name e.b.a.a.i_2).
package e.b.a.a;

import java.util.List;

public interface i_2 {
    /** A purchase flow or the store reported this result, with the purchases it carried (or null). */
    void a(g_2 result, List<h_2> purchases);
}
