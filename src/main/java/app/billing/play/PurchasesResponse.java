/*
 * Forwards the billing client's SKU details callback, together with the manager it was built for,
 * to the manager's static handler.
 */
package app.billing.play;

import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import e.b.a.a.g_2;

import java.util.List;

/** Gets the SKU details for the manager. */
public final class PurchasesResponse implements SkuDetailsResponseListener {
  private final PlayBillingManager manager;

  public PurchasesResponse(PlayBillingManager manager) {
    this.manager = manager;
  }

  /**
   * The result and the list are passed through as given, and the handler decides what to do with a
   * failed result or an empty list.
   */
  @Override
  public void a(g_2 result, List<SkuDetails> skuDetailsList) {
    PlayBillingManager.onSkuDetailsResult(manager, result, skuDetailsList);
  }
}
