// Stand-in for Play Billing (readable Purchase, base of the shrunk h_2): a purchase as the store
// describes it in JSON.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    /** The purchase's JSON as the store sent it. */
    public final String a;
    /** The same JSON, parsed: productId, purchaseToken, acknowledged, purchaseTime. */
    public final JSONObject c;

    /**
     * Takes only the JSON and keeps no signature, unlike Play Billing's Purchase, whose
     * constructor also takes the purchase's signature.
     */
    public Purchase(String json) throws JSONException {
        this.a = json;
        this.c = new JSONObject(json);
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + a;
    }
}
