// Stand-in for Play Billing (BillingClient, shrunk name e.b.a.a.c_2): what the code asks of any
// client; d_2 does the work.
package e.b.a.a;

import com.android.billingclient.api.BillingClient;

public abstract class c_2 extends BillingClient {
    /** Whether the client is connected to the store. */
    public abstract boolean a();

    /** The purchases of the given SKU type that the user owns. */
    public abstract h_2.a b(String skuType);
}
