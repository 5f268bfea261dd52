// Stand-in for Play Billing (asking the store for a buy intent that replaces an owned SKU, shrunk
// name e.b.a.a.m).
package e.b.a.a;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.Callable;

public final class m implements Callable<Bundle> {
    private final d_2 client;
    private final f_2 flowParams;
    private final j_2 sku;

    public m(d_2 client, f_2 flowParams, j_2 sku) {
        this.client = client;
        this.flowParams = flowParams;
        this.sku = sku;
    }

    @Override
    public Bundle call() {
        Bundle extras = new Bundle();
        extras.putStringArrayList("skusToReplace", new ArrayList<>(Collections.singletonList(flowParams.c)));
        return client.f.getBuyIntent(5, sku.b(), "subs", extras);
    }
}
