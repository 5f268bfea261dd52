// Stand-in for Play Billing (asking the store for a plain buy intent, shrunk name e.b.a.a.p).
package e.b.a.a;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class p implements Callable<Bundle> {
    private final d_2 client;
    private final j_2 sku;
    private final String skuType;

    public p(d_2 client, j_2 sku, String skuType) {
        this.client = client;
        this.sku = sku;
        this.skuType = skuType;
    }

    @Override
    public Bundle call() {
        return client.f.getBuyIntent(3, sku.b(), skuType, null);
    }
}
