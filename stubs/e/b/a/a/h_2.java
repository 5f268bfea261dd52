// Stand-in for Play Billing (Purchase, shrunk name e.b.a.a.h_2, with its query result h_2.a): the
// purchases the client hands out are these.
package e.b.a.a;

import android.os.Bundle;

import com.android.billingclient.api.Purchase;

import e.d.b.a.g.k.b_2;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

public class h_2 extends Purchase {
    public h_2(String json) throws JSONException {
        super(json);
    }

    /** The purchases a store answer or broadcast carries, or null when it carries none. */
    public static List<h_2> fromBundle(Bundle bundle) {
        ArrayList<String> data = bundle == null ? null : bundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
        if (data == null) {
            return null;
        }
        List<h_2> purchases = new ArrayList<>();
        try {
            for (String json : data) {
                // Purchase signatures are ignored in this stub; Play Billing pairs each purchase
                // with the matching entry of INAPP_DATA_SIGNATURE_LIST.
                purchases.add(new h_2(json));
            }
        } catch (JSONException e) {
            b_2.h("BillingHelper", "Got an exception trying to decode the purchase: " + e);
            return null;
        }
        return purchases;
    }

    /** PurchasesResult: the owned purchases, or null when the query failed. */
    public static final class a {
        public final List<h_2> a;

        public a(List<h_2> purchases) {
            this.a = purchases;
        }
    }
}
