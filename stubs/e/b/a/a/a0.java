// Stand-in for Play Billing (what a timed-out SKU details query reports, shrunk name e.b.a.a.a0).
package e.b.a.a;

import com.android.billingclient.api.SkuDetailsResponseListener;

public final class a0 implements Runnable {
    private final SkuDetailsResponseListener listener;

    public a0(SkuDetailsResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(v.n, null);
    }
}
