/*
 * Gets the billing manager's results for the premium screen in two separate calls, one for the
 * product list and one for each purchase sync.
 */
package vpn.client.core.domain.repository;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

/** What the billing manager tells the premium screen: the SKUs it sells and the synced purchase. */
public interface PurchaseCallback {
    /**
     * The wildcard lets an implementation be handed a list typed with any subtype of SkuDetails.
     */
    void onSkuDetailsLoaded(List<? extends SkuDetails> skuDetailsList);

    /** The first synced purchase (null when there is none); purchaseDialog: after a purchase flow. */
    void onPurchaseUpdated(Purchase purchase, boolean purchaseDialog);
}
