// Stand-in for Play Billing (acknowledging a purchase on the client's executor, shrunk name
// e.b.a.a.c0): the store marks it acknowledged; the listener gets the result on the main thread.
package e.b.a.a;

import android.os.Bundle;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;

import e.d.b.a.g.k.b_2;

import java.util.concurrent.Callable;

public final class c0 implements Callable<Void> {
    private final d_2 client;
    private final a params;
    private final AcknowledgePurchaseResponseListener listener;

    public c0(d_2 client, a params, AcknowledgePurchaseResponseListener listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Void call() {
        g_2 result;
        try {
            Bundle answer = client.f.acknowledgePurchase(params.a);
            g_2.a builder = g_2.a();
            builder.a = b_2.a(answer, "BillingClient");
            builder.b = b_2.g(answer, "BillingClient");
            result = builder.a();
        } catch (Exception e) {
            b_2.h("BillingClient", "Error acknowledge purchase; ex: " + e);
            result = v.m;
        }
        final g_2 finalResult = result;
        client.onMain(() -> listener.a(finalResult));
        return null;
    }
}
