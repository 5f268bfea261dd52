// Stand-in for Play Billing (readable AcknowledgePurchaseResponseListener): gets the result of
// acknowledging a purchase, on the main thread.
package com.android.billingclient.api;

import e.b.a.a.g_2;

public interface AcknowledgePurchaseResponseListener {
    void a(g_2 result);
}
