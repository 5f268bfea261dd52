/*
 * Links the Play billing flow of PlayBillingManager to PremiumView through the PurchaseCallback
 * methods. onCreate builds and connects the billing client and registers this presenter as
 * callback; onDestroy ends that client and disposes the manager's subscriptions, so the two must
 * run in that order. Loaded SKU details are kept in skuDetailsList, and purchase updates are
 * matched by position against that list. billingRepository must be injected before onCreate, or
 * getBillingRepository throws.
 */
package app.melnerix.vpn.presentation.premium;

import android.content.Context;

import app.melnerix.vpn.common.base.BasePresenter;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import e.d.b.a.g.k.b_2;

import kotlin.UninitializedPropertyAccessException;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import app.billing.play.PlayBillingManager;
import vpn.client.core.domain.repository.PurchaseCallback;
import app.premium.PremiumView;

import java.util.Iterator;
import java.util.List;

/** Responsible for interacting with repository and calling view. */
public final class PremiumPresenter extends BasePresenter<PremiumView>
    implements PurchaseCallback {

  public PlayBillingManager billingRepository;

  /**
   * Stays empty until onSkuDetailsLoaded runs, so an earlier purchase update finds no match and
   * reports not premium.
   */
  public List<? extends SkuDetails> skuDetailsList = EmptyList.INSTANCE;

  @Override public void onSkuDetailsLoaded(List<? extends SkuDetails> skuDetailsList) {
    Timber.d("skuDetailResult: " + skuDetailsList.size());
    this.skuDetailsList = skuDetailsList;

    // Index 0 is read as the monthly SKU and index 1 as the yearly one; with any other count the
    // list is stored but the view gets no prices.
    if (skuDetailsList.size() == 2) {
      String priceMonthly = skuDetailsList.get(0).b.optString("price");
      String priceYearly = skuDetailsList.get(1).b.optString("price");
      // The yearly price against twelve months of the monthly one: if a() gives 5 for index 0 and
      // 48 for index 1, savePercent is (60 - 48) * 100 / 60 = 20.
      float monthly = skuDetailsList.get(0).a() * 12.0F;
      float yearly = skuDetailsList.get(1).a();
      float savePercent = (monthly - yearly) * 100.0F / monthly;
      PremiumView view1 = view;
      if (view1 != null) {
        // Two zero values give NaN, rejected here, but only when a view is attached; a zero
        // monthly value with a nonzero yearly one gives -Infinity, which rounds to
        // Integer.MIN_VALUE.
        if (Float.isNaN(savePercent)) {
          throw new IllegalArgumentException("Cannot round NaN value.");
        }
        view1.setPrices(priceMonthly, priceYearly, Math.round(savePercent));
      }
    }
  }

  @Override public void onPurchaseUpdated(Purchase purchase, boolean purchaseResult) {
    // Sets i to the position of the first SKU whose b() equals the purchase's productId, or -1 if
    // none does; with SKUs [A, B] and productId B, i ends at 1. A null purchase compares each b()
    // against null.
    int i = 0;
    boolean isPremium = false;
    Iterator<? extends SkuDetails> iterator = skuDetailsList.iterator();

    do {
      if (!iterator.hasNext()) {
        i = -1;
        break;
      }

      if (Intrinsics.areEqual(iterator.next().b(),
          purchase == null ? null : purchase.c.optString("productId"))) {
        break;
      }
      ++i;
    } while (true);

    if (i != -1) {
      PremiumView view = this.view;
      if (view != null) {
        view.onPurchaseResult(i, purchaseResult);
      }
      // Any match counts as premium, whatever purchaseResult is.
      isPremium = true;
    }

    // Reached on every update, so the view always learns the status, false when nothing matched.
    PremiumView view1 = view;
    if (view1 != null) {
      view1.onPremiumStatusChanged(isPremium);
    }
  }

  @Override public void onCreate() {
    super.onCreate();
    PlayBillingManager repository = getBillingRepository();
    Context contextApp = repository.context;
    if (contextApp == null) {
      throw new UninitializedPropertyAccessException(
          "lateinit property contextApp has not been initialized");
    }
    // Creates the Play billing client, connects it and registers this presenter as listener.
    BillingClientImpl billingClient = new BillingClientImpl(true, contextApp, repository);
    repository.playStoreBillingClient = billingClient;
    repository.connect();
    repository.purchaseCallback = this;
  }

  @Override public void onDestroy() {
    super.onDestroy();
    PlayBillingManager repository = getBillingRepository();
    BillingClient playStoreBillingClient = repository.playStoreBillingClient;
    // Calling onDestroy without a prior onCreate ends here with an exception.
    if (playStoreBillingClient == null) {
      throw new UninitializedPropertyAccessException(
          "lateinit property playStoreBillingClient has not been initialized");
    }
    BillingClientImpl billingClient = (BillingClientImpl) playStoreBillingClient;
    // Ends the connection of the billing client.
    try {
      billingClient.d.a();
      if (billingClient.g != null) {
        BillingClientImpl.a connection = billingClient.g;
        synchronized (connection.b) {
          connection.d = null;
          connection.c = true;
        }
      }
      if (billingClient.g != null && billingClient.f != null) {
        b_2.e("BillingClient", "Unbinding from service.");
        billingClient.e_4.unbindService(billingClient.g);
        billingClient.g = null;
      }
      billingClient.f = null;
      if (billingClient.q != null) {
        billingClient.q.shutdownNow();
        billingClient.q = null;
      }
    } catch (Exception e) {
      String message = String.valueOf(e);
      // 48 is the length of the fixed message prefix, so the builder never has to grow.
      int capacity = message.length() + 48;
      b_2.h("BillingClient",
          new StringBuilder(capacity).append("There was an exception while ending connection: ")
              .append(message).toString());
    } finally {
      // Runs even when ending the connection threw, since the catch only logs.
      billingClient.a = 3;
    }
    // Runs after the client has ended; an Exception thrown while ending it is logged by the catch
    // and does not skip this step.
    repository.disposables.dispose();
  }

  public final PlayBillingManager getBillingRepository() {
    PlayBillingManager repository = billingRepository;
    if (repository != null) {
      return repository;
    } else {
      throw new UninitializedPropertyAccessException(
          "lateinit property billingRepository has not been initialized");
    }
  }
}
