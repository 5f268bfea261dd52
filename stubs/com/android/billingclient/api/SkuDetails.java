// Stand-in for Play Billing (readable SkuDetails): the shrunk j_2 under the name the premium
// presenter keeps its list by; the client hands out these.
package com.android.billingclient.api;

import e.b.a.a.j_2;

import org.json.JSONException;

public class SkuDetails extends j_2 {
    public SkuDetails(String json) throws JSONException {
        super(json);
    }
}
