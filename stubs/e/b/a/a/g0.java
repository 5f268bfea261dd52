// Stand-in for Play Billing (what a timed-out acknowledgement reports, shrunk name e.b.a.a.g0).
package e.b.a.a;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;

public final class g0 implements Runnable {
    private final AcknowledgePurchaseResponseListener listener;

    public g0(AcknowledgePurchaseResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(v.n);
    }
}
