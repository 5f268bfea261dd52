// Stand-in for Play Billing (SkuDetails, shrunk name e.b.a.a.j_2): a SKU as the store describes it
// in JSON; the readable SkuDetails extends it.
package e.b.a.a;

import org.json.JSONException;
import org.json.JSONObject;

public class j_2 {
    /** The SKU's JSON: productId, type, price, price_amount_micros. */
    public final JSONObject b;

    public j_2(String json) throws JSONException {
        this.b = new JSONObject(json);
    }

    /** Price in micros of the currency. */
    public long a() {
        return b.optLong("price_amount_micros");
    }

    /** Product id. */
    public String b() {
        return b.optString("productId");
    }

    /** SKU type ("subs" or "inapp"). */
    public String c() {
        return b.optString("type");
    }

    /** Package of the SKU, "" for the app's own. */
    public String d() {
        return b.optString("skuPackageName");
    }

    @Override
    public String toString() {
        return "SkuDetails: " + b;
    }
}
