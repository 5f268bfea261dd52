// Stand-in for Play Billing (the receiver of the store's PURCHASES_UPDATED broadcast, shrunk name
// e.b.a.a.y): hands its result and purchases to the purchases listener.
package e.b.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import e.d.b.a.g.k.b_2;

public final class y extends BroadcastReceiver {
    public final i_2 a;
    /** Whether it is registered. */
    public boolean b;
    public final x c;

    y(x manager, i_2 listener) {
        this.c = manager;
        this.a = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        g_2.a result = g_2.a();
        result.a = b_2.a(extras, "BillingBroadcastManager");
        result.b = b_2.g(extras, "BillingBroadcastManager");
        a.a(result.a(), h_2.fromBundle(extras));
    }
}
