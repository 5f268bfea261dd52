// Stand-in for Play Billing (readable BillingClientImpl): the shrunk client d_2, which does the
// work, under the name the premium presenter creates it by.
package com.android.billingclient.api;

import android.content.Context;

import e.b.a.a.d_2;
import e.b.a.a.i_2;

public class BillingClientImpl extends d_2 {
    public BillingClientImpl(boolean enablePendingPurchases, Context context, i_2 listener) {
        super(enablePendingPurchases, context, listener);
    }
}
