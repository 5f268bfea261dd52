// Stand-in for Play Billing (readable SkuDetailsResponseListener): gets the SKU details a query
// answers, on the main thread.
package com.android.billingclient.api;

import e.b.a.a.g_2;

import java.util.List;

public interface SkuDetailsResponseListener {
    /** The result and, when it is OK, the SKU details; otherwise null. */
    void a(g_2 result, List<SkuDetails> skuDetailsList);
}
