// Stand-in for Play Billing (the SKU details query run on the client's executor, shrunk name
// e.b.a.a.z): asks the store and hands the answer to the listener on the main thread.
package e.b.a.a;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import e.d.b.a.g.k.b_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class z implements Callable<Void> {
    private final d_2 client;
    private final String skuType;
    private final List<String> skus;
    private final SkuDetailsResponseListener listener;

    /** unusedPackage: the store holds the app's own SKUs only. */
    public z(d_2 client, String skuType, List<String> skus, String unusedPackage,
             SkuDetailsResponseListener listener) {
        this.client = client;
        this.skuType = skuType;
        this.skus = skus;
        this.listener = listener;
    }

    @Override
    public Void call() {
        g_2 result;
        List<SkuDetails> details = null;
        try {
            // The whole SKU list goes to the store in one request; Play Billing splits a query
            // into chunks of 20 SKUs and sends the app's package name with each one.
            Bundle answer = client.f.getSkuDetails(skuType, new ArrayList<>(skus));
            g_2.a builder = g_2.a();
            builder.a = b_2.a(answer, "BillingClient");
            builder.b = b_2.g(answer, "BillingClient");
            result = builder.a();
            if (result.a == 0) {
                details = new ArrayList<>();
                for (String json : answer.getStringArrayList("DETAILS_LIST")) {
                    details.add(new SkuDetails(json));
                }
            }
        } catch (Exception e) {
            b_2.h("BillingClient", "querySkuDetailsAsync got an exception: " + e);
            result = v.m;
            details = null;
        }
        final g_2 finalResult = result;
        final List<SkuDetails> finalDetails = details;
        client.onMain(() -> listener.a(finalResult, finalDetails));
        return null;
    }
}
