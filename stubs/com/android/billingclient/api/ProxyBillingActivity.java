// Stand-in for Play Billing (readable ProxyBillingActivity): opens the store's purchase screen for
// the buy intent and hands the store's answer to the client's result receiver.
package com.android.billingclient.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.os.Bundle;
import android.os.ResultReceiver;

import com.android.vending.billing.PlayStore;

import e.d.b.a.g.k.b_2;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PendingIntent buyIntent = getIntent().getParcelableExtra("BUY_INTENT");
        ResultReceiver receiver = getIntent().getParcelableExtra("result_receiver");
        // Asks the stub store at once and answers in onCreate, where Play Billing's activity
        // launches the buy intent and answers in onActivityResult.
        Bundle answer = PlayStore.current().purchaseScreen(buyIntent);
        if (receiver != null) {
            receiver.send(b_2.a(answer, "ProxyBillingActivity"), answer);
        }
        finish();
    }
}
