/*
 * Passes the billing client's acknowledge result to PlayBillingManager along with the purchase and
 * Rx emitter captured at creation, so the static handler knows which purchase and subscriber the
 * result belongs to.
 */
package app.billing.play;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;

import e.b.a.a.g_2;
import e.b.a.a.h_2;

import io.reactivex.ObservableEmitter;

/** Gets the result of acknowledging a purchase for the manager. */
public final class ConsumeListener implements AcknowledgePurchaseResponseListener {
  private final h_2 purchase;
  private final ObservableEmitter emitter;
  private final PlayBillingManager manager;

  public ConsumeListener(h_2 purchase, ObservableEmitter emitter, PlayBillingManager manager) {
    this.purchase = purchase;
    this.emitter = emitter;
    this.manager = manager;
  }

  /**
   * All three captured fields go to the manager unchanged; what is emitted is decided there.
   */
  @Override
  public void a(g_2 result) {
    PlayBillingManager.onAcknowledgeResult(purchase, emitter, manager, result);
  }
}
