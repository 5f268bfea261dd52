// Stand-in for Play Billing (asking the store for a buy intent with extra params, shrunk name
// e.b.a.a.n): the answer bundle carries RESPONSE_CODE and BUY_INTENT.
package e.b.a.a;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class n implements Callable<Bundle> {
    private final d_2 client;
    private final int apiVersion;
    private final j_2 sku;
    private final String skuType;
    private final Bundle extraParams;

    public n(d_2 client, int apiVersion, j_2 sku, String skuType, f_2 flowParams, Bundle extraParams) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.sku = sku;
        this.skuType = skuType;
        this.extraParams = extraParams;
    }

    @Override
    public Bundle call() {
        return client.f.getBuyIntent(apiVersion, sku.b(), skuType, extraParams);
    }
}
