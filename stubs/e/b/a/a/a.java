// Stand-in for Play Billing (AcknowledgePurchaseParams, shrunk name e.b.a.a.a).
package e.b.a.a;

public final class a {
    /** Purchase token. */
    public String a;

    public a(Object marker) {
    }
}
