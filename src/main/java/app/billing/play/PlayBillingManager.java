/*
 * Drives subscription purchases through a Play billing client: it binds to the billing service,
 * loads subscription SKU details, launches purchase flows and keeps the user's Firestore record in
 * step with the purchases it finds. Billing events reach this manager through a, b and c. A
 * successful setup in b requests SKU details for SubscriptionSkus.skus, and onSkuDetailsResult
 * forwards a good list to purchaseCallback before calling refreshSubscriptions.
 * refreshSubscriptions, like a code-0 purchase update, feeds processPurchases, which acknowledges
 * one pending purchase, re-queries subscriptions, stores them through syncPurchases and reports
 * the first one back. Wherever a -1 result code turns up, connect is called again.
 */
package app.billing.play;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.text.TextUtils;

import app.ads.AdPlacement;
import app.ads.SubscriptionSkus;
import app.melnerix.vpn.domain.model.User;

import vpn.client.core.domain.repository.PurchaseCallback;
import vpn.client.core.domain.repository.UserRepository;

import app.util.CommonUtils;

import io.reactivex.rxkotlin.DisposableKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import com.android.billingclient.api.ProxyBillingActivity;

import e.b.a.a.a0;
import e.b.a.a.c_2;
import e.b.a.a.d_2;
import e.b.a.a.f_2;
import e.b.a.a.g_2;
import e.b.a.a.i_2;
import e.b.a.a.j_2;
import e.b.a.a.m;
import e.b.a.a.p;
import e.b.a.a.v;
import e.b.a.a.y;
import e.b.a.a.z;
import e.d.d.o.k;
import e.d.d.o.l;
import e.d.d.o.o;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.util.ExceptionHelper;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;

/**
 * Billing events arrive through the overrides a, b and c. Every method that touches the client
 * casts playStoreBillingClient to d_2, so the field must hold that implementation.
 */
public final class PlayBillingManager implements i_2, e.b.a.a.e_2 {

  public Context context;
  /**
   * syncPurchases casts this to FirestoreUserRepository, so any other implementation fails there
   * with a ClassCastException.
   */
  public UserRepository userRepository;
  /**
   * Must be set before any call: connect, refreshSubscriptions and the static helpers dereference
   * it with no null check.
   */
  public c_2 playStoreBillingClient;
  /**
   * Holds each processPurchases subscription, so disposing this container stops every pipeline
   * still in flight at once.
   */
  public final CompositeDisposable disposables = new CompositeDisposable();
  /**
   * May be null; every use checks it first, and without a callback SKU lists and purchase updates
   * are dropped.
   */
  public PurchaseCallback purchaseCallback;
  /**
   * Compared by identity only; its one emission is what lets processPurchases go on to
   * querySubscriptions, and its value is ignored there.
   */
  public final Object doneMarker = new Object();

  // Acknowledges the first unacknowledged purchase, or emits the done marker when there is none.
  public static final void acknowledgeFirstPending(List purchasesResult, PlayBillingManager manager,
                                                   ObservableEmitter<Object> emitter) {
    // The loop stops at the first purchase whose "acknowledged" flag is false. A missing flag
    // reads as true, so such purchases are skipped. For [acknowledged, no flag, unacknowledged]
    // the third purchase is chosen, and for a list with no false flag the candidate ends up null.
    Iterator iterator = purchasesResult.iterator();
    Object candidate;
    do {
      if (!iterator.hasNext()) {
        candidate = null;
        break;
      }
      candidate = iterator.next();
    } while (((e.b.a.a.h_2) candidate).c.optBoolean("acknowledged", true));
    e.b.a.a.h_2 purchase = (e.b.a.a.h_2) candidate;

    // With nothing pending, the marker is emitted at once so the pipeline still goes on to
    // re-query subscriptions.
    if (purchase == null) {
      emitter.onNext(manager.doneMarker);
      emitter.onComplete();
    } else {
      JSONObject json = purchase.c;
      // A "token" field is preferred; "purchaseToken" is read only when "token" is absent.
      String token = json.optString("token", json.optString("purchaseToken"));
      if (token == null) {
        throw new IllegalArgumentException("Purchase token must be set");
      }
      e.b.a.a.a params = new e.b.a.a.a(null);
      params.a = token;

      c_2 billingClient = manager.playStoreBillingClient;
      // The listener holds the purchase and the emitter, so it can complete the stream once the
      // client reports back.
      ConsumeListener listener = new ConsumeListener(purchase, emitter, manager);
      d_2 clientImpl = (d_2) billingClient;
      g_2 billingResult;
      // Each failed precondition picks a fixed result, and that result is handed to the same
      // listener below, so there is one completion path either way.
      if (!clientImpl.a()) {
        billingResult = v.m;
      } else if (TextUtils.isEmpty(params.a)) {
        e.d.b.a.g.k.b_2.h("BillingClient", "Please provide a valid purchase token.");
        billingResult = v.j;
      } else if (!clientImpl.l) {
        billingResult = v.b;
      } else {
        // A non-null return from clientImpl.d ends the method without calling the listener here.
        // Only a null return falls through to report clientImpl.f().
        if (clientImpl.d(new e.b.a.a.c0(clientImpl, params, listener), 30000L,
            new e.b.a.a.g0(listener)) != null) {
          return;
        }
        billingResult = clientImpl.f();
      }
      listener.a(billingResult);
    }
  }

  public static final void onAcknowledgeResult(e.b.a.a.h_2 purchase, ObservableEmitter<Object> emitter,
                                               PlayBillingManager manager, g_2 billingResult) {
    // Code 0 emits the done marker and completes. Any other code is only logged, and the emitter
    // is neither fed nor completed.
    if (billingResult.a == 0) {
      Timber.i("acknowledgePurchase: OK ---> " + purchase);
      emitter.onNext(manager.doneMarker);
      emitter.onComplete();
    } else {
      Timber.d("acknowledgeNonConsumablePurchasesAsync response is " + billingResult.b);
    }
  }

  /**
   * Runs synchronously on the caller's thread. A null query result or a null purchase list both
   * come back as an empty list, never null.
   */
  public static final List queryActiveSubscriptions(PlayBillingManager manager) {
    List<e.b.a.a.h_2> list = null;
    e.b.a.a.h_2.a result = manager.playStoreBillingClient.b("subs");
    if (result != null) {
      list = result.a;
    }
    return list == null ? kotlin.collections.EmptyList.INSTANCE : list;
  }

  // Builds the flow parameters; for an upgrade or downgrade the stored purchase token is attached.
  public static final f_2.a buildFlowParams(j_2 skuDetails, j_2 upgradeSkuDetails,
                                            PlayBillingManager manager) {
    // The chosen SKU is always the only entry in d. A and b stay unset unless an upgrade source is
    // given and the stored user has a purchase token.
    f_2.a flowParams = new f_2.a(null);
    ArrayList<j_2> skuList = new ArrayList<>();
    skuList.add(skuDetails);
    flowParams.d = skuList;

    if (upgradeSkuDetails != null) {
      User currentUser = User.Companion.getDraft();
      Observable userSingle;
      // With no draft user, the error path makes the blocking wait below throw a wrapped "Not
      // found" failure, not return null params.
      if (currentUser == null) {
        Throwable notFound = new Throwable("Not found");
        ObjectHelper.requireNonNull(notFound, "exception is null");
        Callable<Throwable> errorSupplier = () -> notFound;
        ObjectHelper.requireNonNull(errorSupplier, "errorSupplier is null");
        userSingle = Observable.error(errorSupplier);
      } else {
        e.d.d.d_2 firebaseApp = e.d.d.d_2.d();
        CommonUtils.checkNotNull(firebaseApp, "Provided FirebaseApp must not be null.");
        firebaseApp.a();
        o component = firebaseApp.d.a(o.class);
        CommonUtils.checkNotNull(component, "Firestore component is not present.");
        l firestore;
        // Locking on the component makes concurrent callers share one "(default)" Firestore
        // instance instead of each creating and registering its own.
        synchronized (component) {
          firestore = component.a.get("(default)");
          if (firestore == null) {
            firestore = l.b(component.c_5, component.b, component.d, "(default)", component, component.e);
            component.a.put("(default)", firestore);
          }
        }
        // The user document is keyed by the draft user's email in the "users" collection.
        e.d.d.o.f_2 document = firestore.a("users").e(currentUser.getEmail());
        userSingle = CommonUtils.rxGet(document).map(FirestoreUserRepository::userFromSnapshot);
      }

      // Blocks the calling thread until the observer is released by the user read. This method
      // must not run on a thread that the read itself needs.
      f.c.s.d.c_2 observer = new f.c.s.d.c_2();
      userSingle.subscribe(observer);
      if (observer.getCount() != 0L) {
        try {
          observer.await();
        } catch (InterruptedException interrupted) {
          // On interrupt the observer's e() is called before rethrowing, so the pending read is
          // not left attached.
          observer.e();
          throw ExceptionHelper.wrapOrThrow(interrupted);
        }
      }
      Throwable failure = observer.c;
      if (failure != null) {
        throw ExceptionHelper.wrapOrThrow(failure);
      }
      Object value = observer.b;
      if (value == null) {
        throw new NoSuchElementException();
      }

      // Only a stored token turns the flow into an upgrade. For example, with old SKU "x" and
      // token "t", launchBillingFlow later sends skusToReplace ["x"] and oldSkuPurchaseToken "t".
      // Without a token the flow stays a plain purchase of the new SKU.
      String purchaseToken = ((User) value).getPurchaseToken();
      if (purchaseToken != null) {
        Timber.i("========> makePurchase: upgrade or downgrade");
        flowParams.a = upgradeSkuDetails.b();
        flowParams.b = purchaseToken;
      }
    }
    return flowParams;
  }

  public static final void launchBillingFlow(Activity activity, PlayBillingManager manager, f_2.a params) {
    // A null activity makes the whole call do nothing: no validation and no result is reported.
    if (activity != null) {
      c_2 billingClient = manager.playStoreBillingClient;

      ArrayList<j_2> skuDetailsList = params.d;
      if (skuDetailsList == null || skuDetailsList.isEmpty()) {
        throw new IllegalArgumentException("SkuDetails must be provided.");
      }
      ArrayList<j_2> checkedSkus = params.d;
      for (int index = 0; index < checkedSkus.size(); index++) {
        if (checkedSkus.get(index) == null) {
          throw new IllegalArgumentException("SKU cannot be null.");
        }
      }
      // The type and package checks apply only to multi-SKU lists. Every SKU must match the first;
      // when the first has an empty package, all others must be empty too.
      if (params.d.size() > 1) {
        j_2 firstSku = params.d.get(0);
        String firstType = firstSku.c();
        ArrayList<j_2> typedSkus = params.d;
        for (int index = 0; index < typedSkus.size(); index++) {
          if (!firstType.equals(typedSkus.get(index).c())) {
            throw new IllegalArgumentException("SKUs should have the same type.");
          }
        }
        String firstPackage = firstSku.d();
        ArrayList<j_2> packagedSkus = params.d;
        if (TextUtils.isEmpty(firstPackage)) {
          for (int index = 0; index < packagedSkus.size(); index++) {
            if (!TextUtils.isEmpty(packagedSkus.get(index).d())) {
              throw new IllegalArgumentException("All SKUs must have the same package name.");
            }
          }
        } else {
          for (int index = 0; index < packagedSkus.size(); index++) {
            if (!firstPackage.equals(packagedSkus.get(index).d())) {
              throw new IllegalArgumentException("All SKUs must have the same package name.");
            }
          }
        }
      }

      // Maps the builder's a to c (the SKU being replaced) and b to d (the old purchase token). A,
      // b and e are always null and h is always false here.
      f_2 flowParams = new f_2(null);
      flowParams.a = null;
      flowParams.b = null;
      flowParams.e = null;
      flowParams.c = params.a;
      flowParams.d = params.b;
      flowParams.f = params.c;
      flowParams.g = params.d;
      flowParams.h = false;

      d_2 clientImpl = (d_2) billingClient;
      g_2 result;
      // Labelled blocks route the outcome. "break launch" jumps straight to reporting the chosen
      // result, "break attempt" falls through to v.m, and a successful launch or a non-zero
      // buy-intent code returns without reaching clientImpl.c.
      launch:
      {
        if (clientImpl.a()) {
          ArrayList skus = new ArrayList<>();
          skus.addAll(flowParams.g);
          j_2 skuDetails = (j_2) skus.get(0);
          String skuType = skuDetails.c();
          // The first SKU's type decides the support checks, which the earlier validation makes
          // hold for every SKU.
          if (skuType.equals("subs") && !clientImpl.h) {
            e.d.b.a.g.k.b_2.h("BillingClient", "Current client doesn't support subscriptions.");
            result = v.o;
          } else {
            boolean isUpdate = flowParams.c != null;
            if (isUpdate && !clientImpl.i) {
              e.d.b.a.g.k.b_2.h("BillingClient", "Current client doesn't support subscriptions update.");
              result = v.p;
            } else {
              boolean allHavePackage = true;
              ArrayList<j_2> flowSkus = flowParams.g;
              for (int index = 0; index < flowSkus.size(); index++) {
                // Any SKU with an empty package clears the flag. For a single SKU with a non-empty
                // package, allHavePackage stays true and the request needs clientImpl.j even with
                // no other extras.
                if (flowSkus.get(index).d().isEmpty()) {
                  allHavePackage = false;
                  break;
                }
              }
              boolean hasExtraParams = flowParams.h || flowParams.b != null || flowParams.a != null
                  || flowParams.e != null || flowParams.f != 0 || allHavePackage;
              if (hasExtraParams && !clientImpl.j) {
                e.d.b.a.g.k.b_2.h("BillingClient",
                    "Current client doesn't support extra params for buy intent.");
                result = v.h;
              } else {
                // Builds "a, b, c" from the SKUs' string forms. It is used only in log messages.
                String skuNames = "";
                for (int index = 0; index < skus.size(); index++) {
                  skuNames = skuNames + String.valueOf(skus.get(index));
                  if (index < skus.size() - 1) {
                    skuNames = skuNames + ", ";
                  }
                }
                e.d.b.a.g.k.b_2.e("BillingClient",
                    "Constructing buy intent for " + skuNames + ", item type: " + skuType);

                Future future;
                if (clientImpl.j) {
                  boolean pendingSupported = clientImpl.l;
                  boolean pendingEnabled = clientImpl.p;
                  String libraryVersion = clientImpl.b;
                  Bundle extraParams = new Bundle();
                  extraParams.putString("playBillingLibraryVersion", libraryVersion);
                  int prorationMode = flowParams.f;
                  if (prorationMode != 0) {
                    extraParams.putInt("prorationMode", prorationMode);
                  }
                  if (!TextUtils.isEmpty(flowParams.b)) {
                    extraParams.putString("accountId", flowParams.b);
                  }
                  if (!TextUtils.isEmpty(flowParams.e)) {
                    extraParams.putString("obfuscatedProfileId", flowParams.e);
                  }
                  if (flowParams.h) {
                    extraParams.putBoolean("vr", true);
                  }
                  if (!TextUtils.isEmpty(flowParams.c)) {
                    extraParams.putStringArrayList("skusToReplace",
                        new ArrayList<>(Arrays.asList(new String[]{flowParams.c})));
                  }
                  if (!TextUtils.isEmpty(flowParams.d)) {
                    extraParams.putString("oldSkuPurchaseToken", flowParams.d);
                  }
                  if (pendingSupported && pendingEnabled) {
                    extraParams.putBoolean("enablePendingPurchases", true);
                  }
                  if (!skuDetails.b.optString("skuDetailsToken").isEmpty()) {
                    extraParams.putString("skuDetailsToken", skuDetails.b.optString("skuDetailsToken"));
                  }
                  if (!TextUtils.isEmpty(skuDetails.d())) {
                    extraParams.putString("skuPackageName", skuDetails.d());
                  }
                  if (!TextUtils.isEmpty(clientImpl.r)) {
                    extraParams.putString("accountName", clientImpl.r);
                  }
                  // The first SKU is sent on its own, and the rest go in additionalSkus by their
                  // b() value. For three SKUs that is a list of two.
                  if (skus.size() > 1) {
                    ArrayList<String> additionalSkus = new ArrayList<>(skus.size() - 1);
                    for (int index = 1; index < skus.size(); index++) {
                      additionalSkus.add(((j_2) skus.get(index)).b());
                    }
                    extraParams.putStringArrayList("additionalSkus", additionalSkus);
                  }
                  // Version 9 wins whenever clientImpl.l is set. Since h is always false here, the
                  // result is 9 or 6.
                  int apiVersion = 6;
                  if (clientImpl.l) {
                    apiVersion = 9;
                  } else if (flowParams.h) {
                    apiVersion = 7;
                  }
                  future = clientImpl.d(new e.b.a.a.n(clientImpl, apiVersion, skuDetails, skuType, flowParams,
                      extraParams), 5000L, null);
                } else {
                  future = clientImpl.d(isUpdate ? new m(clientImpl, flowParams, skuDetails)
                      : new p(clientImpl, skuDetails, skuType), 5000L, null);
                }

                attempt:
                {
                  try {
                    // The wait is bounded at 5000 ms, matching the timeout given to clientImpl.d.
                    Bundle buyIntentBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                    int responseCode = e.d.b.a.g.k.b_2.a(buyIntentBundle, "BillingClient");
                    String debugMessage = e.d.b.a.g.k.b_2.g(buyIntentBundle, "BillingClient");
                    // A non-zero code is sent through clientImpl.d.b.a.a with no purchases. This
                    // path returns early, so clientImpl.c is not called as well.
                    if (responseCode != 0) {
                      e.d.b.a.g.k.b_2.h("BillingClient",
                          "Unable to buy item, Error response code: " + responseCode);
                      g_2.a resultBuilder = g_2.a();
                      resultBuilder.a = responseCode;
                      resultBuilder.b = debugMessage;
                      g_2 failureResult = resultBuilder.a();
                      clientImpl.d.b.a.a(failureResult, null);
                      return;
                    }
                    // ProxyBillingActivity receives the pending buy intent plus clientImpl.s as
                    // its result receiver.
                    Intent intent = new Intent(activity, ProxyBillingActivity.class);
                    intent.putExtra("result_receiver", clientImpl.s);
                    intent.putExtra("BUY_INTENT", (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT"));
                    activity.startActivity(intent);
                  } catch (TimeoutException | CancellationException timeout) {
                    e.d.b.a.g.k.b_2.h("BillingClient",
                        "Time out while launching billing flow: ; for sku: " + skuNames + "; try to reconnect");
                    result = v.n;
                    break launch;
                  } catch (Exception exception) {
                    e.d.b.a.g.k.b_2.h("BillingClient",
                        "Exception while launching billing flow: ; for sku: " + skuNames + "; try to reconnect");
                    break attempt;
                  }
                  g_2 okResult = v.l;
                  return;
                }
                result = v.m;
              }
            }
          }
        } else {
          result = v.m;
        }
      }
      clientImpl.c(result);
    }
  }

  /**
   * Only code 0 with a non-null list is acted on. Any other result is dropped silently, with no
   * log and no callback.
   */
  public static final void onSkuDetailsResult(PlayBillingManager manager, g_2 billingResult, List list) {
    if (billingResult.a == 0 && list != null) {
      PurchaseCallback callback = manager.purchaseCallback;
      if (callback != null) {
        callback.onSkuDetailsLoaded(list);
      }
      manager.refreshSubscriptions();
    }
  }

  public final Observable<Object> consumePurchases(final List<e.b.a.a.h_2> purchasesList) {
    // Deferred: nothing is queried or acknowledged until the stream is subscribed, and each
    // subscription repeats the work.
    return Observable.create(emitter -> acknowledgeFirstPending(purchasesList, this, emitter));
  }

  public final Observable<List<e.b.a.a.h_2>> querySubscriptions(final Object object) {
    // The incoming value (the done marker) is ignored. Purchases are queried afresh when the
    // callable runs, so the list reflects any acknowledgement just made.
    return Observable.fromCallable(() -> queryActiveSubscriptions(this));
  }

  @Override
  public void a(final g_2 billingResult, final List<e.b.a.a.h_2> purchases) {

    // Code 0 with purchases runs processPurchases with the dialog flag set. Code 7 only refreshes
    // from a new query, -1 reconnects, and every other code is logged.
    switch (billingResult.a) {
      case 7:

        Timber.d(billingResult.b);
        refreshSubscriptions();
        break;

      case 0:
        if (purchases != null) {
          processPurchases(purchases, true);
        }
        break;

      case -1:
        connect();
        break;

      default:
        Timber.d(billingResult.b);
        break;
    }
  }

  @Override
  public void b(final g_2 billingResult) {

    // Case 3 and the default branch both only log. Only code 0 requests SKU details.
    switch (billingResult.a) {

      case 3:

        Timber.d(billingResult.b);
        break;

      case 0:
        Timber.d("onBillingSetupFinished successfully");
        c_2 billingClient = playStoreBillingClient;
        ArrayList skus = new ArrayList<>(SubscriptionSkus.skus);
        PurchasesResponse listener = new PurchasesResponse(this);
        d_2 clientImpl = (d_2) billingClient;

        g_2 result;
        if (!clientImpl.a()) {
          result = v.m;
        } else if (TextUtils.isEmpty("subs")) {
          e.d.b.a.g.k.b_2.h("BillingClient", "Please fix the input params. SKU type can't be empty.");
          result = v.g;
        } else {
          // As in acknowledgeFirstPending, a non-null return from clientImpl.d leaves the listener
          // uncalled here. Only a null return falls through to report clientImpl.f().
          if (clientImpl.d(new z(clientImpl, "subs", skus, null, listener), 30000L, new a0(listener)) != null) {
            return;
          }
          result = clientImpl.f();
        }
        listener.a(result, null);

        break;

      default:
        Timber.d(billingResult.b);
        break;
    }
  }

  @Override
  public void c() {
    // Every disconnect triggers an immediate reconnect attempt. Repeated disconnects therefore
    // mean repeated binds.
    Timber.d("onBillingServiceDisconnected");
    connect();
  }

  public final boolean connect() {
    // Returns false only when the client already reports a(). Every other path, including a failed
    // bind, returns true.
    if (playStoreBillingClient.a()) {
      return false;
    }
    Timber.d("connecting...");
    final c_2 thiz = playStoreBillingClient;
    d_2 billingClient = (d_2) thiz;

    g_2 result;
    if (billingClient.a()) {
      e.d.b.a.g.k.b_2.e("BillingClient", "Service connection is valid. No need to re-initialize.");
      result = v.l;
    } else {

      // The client's a field is a state: logs name 1 as connecting and 3 as closed. Both leave the
      // state as it is and report a result instead of binding.
      if ((billingClient.a == 1)) {
        e.d.b.a.g.k.b_2
            .h("BillingClient", "Client is already in the process of connecting to billing service.");
        result = v.d;

      } else if (billingClient.a == 3) {
        e.d.b.a.g.k.b_2
            .h("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
        result = v.m;

      } else {

        // Entering state 1 before binding makes an overlapping connect take the "already
        // connecting" branch.
        billingClient.a = 1;
        e.b.a.a.x broadcastManager = billingClient.d;
        y yVar = broadcastManager.b;
        Context context = broadcastManager.a;
        IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
        // The yVar.b flag keeps the purchases-updated receiver from being registered twice across
        // reconnects.
        if (!yVar.b) {
          context.registerReceiver(yVar.c.b, filter);
          yVar.b = true;
        }
        e.d.b.a.g.k.b_2.e("BillingClient", "Starting in-app billing setup.");
        // The service connection is built with this manager, so its events can come back to these
        // overrides.
        billingClient.g = billingClient.new a(this, null);

        final Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        intent.setPackage("com.android.vending");

        List<ResolveInfo> resolveInfos = billingClient.e_4.getPackageManager().queryIntentServices(intent, 0);

        if (resolveInfos != null) {
          String string;
          if (!resolveInfos.isEmpty()) {
            // Only the first resolved service is tried, and only if it belongs to the
            // com.android.vending package.
            ServiceInfo serviceInfo = resolveInfos.get(0).serviceInfo;

            if (serviceInfo != null) {
              String packageName = serviceInfo.packageName;
              String serviceName = serviceInfo.name;

              if ("com.android.vending".equals(packageName) && serviceName != null) {
                final ComponentName componentName = new ComponentName(packageName, serviceName);
                final Intent bindIntent = new Intent(intent);
                bindIntent.setComponent(componentName);
                bindIntent.putExtra("playBillingLibraryVersion", billingClient.b);

                // On a successful bind, the method returns at once without calling b. Setup
                // completion then has to come through the connection in billingClient.g.
                if (billingClient.e_4.bindService(bindIntent, billingClient.g, 1)) {
                  e.d.b.a.g.k.b_2.e("BillingClient", "Service was bonded successfully.");
                  return true;
                }
                string = "Connection to Billing service is blocked.";
              } else {
                string = "The device doesn't have valid Play Store.";
              }
              e.d.b.a.g.k.b_2.h("BillingClient", string);
            }
          }
        }
        // Every failure route lands here: the state is reset to 0 so a later connect can retry,
        // and v.c is reported.
        billingClient.a = 0;
        e.d.b.a.g.k.b_2.e("BillingClient", "Billing service unavailable on device.");
        result = v.c;
      }
    }

    // Results are delivered to this manager's own setup handler, which only logs codes other than
    // 0.
    b(result);

    return true;
  }

  public final void processPurchases(final List<e.b.a.a.h_2> purchaseList, final boolean purchaseDialog) {

    // Order matters: the callable's output feeds consumePurchases, whose single marker triggers
    // one fresh query. That query is stored by syncPurchases, and whatever it emits reaches
    // notifyPurchases. Errors from any stage are only logged.
    Disposable disposable = Observable
        .fromCallable(new PurchasesCallable(purchaseList))
        .flatMap(this::consumePurchases)
        .flatMap(this::querySubscriptions)
        .flatMap(PlayBillingManager.this::syncPurchases)
        .compose(CommonUtils::applySchedulers)
        .subscribe(
            purchases -> notifyPurchases(PlayBillingManager.this, purchaseDialog, purchases),
            Timber::e
        );

    DisposableKt.addTo(disposable, disposables);

  }

  public final void refreshSubscriptions() {

    c_2 thiz = playStoreBillingClient;

    g_2 result;
    d_2 billingClient = (d_2) thiz;

    // Support is judged inline from the client: not a() gives v.m, a set h gives v.l, and
    // otherwise v.i.
    if (!billingClient.a()) {
      result = v.m;
    } else {
      if ((billingClient.h)) {
        result = v.l;
      } else {
        result = v.i;
      }
    }

    boolean supported = false;
    // A code of 0 marks subscriptions as supported and -1 reconnects. Any other code is warned to
    // every planted Timber tree, and the purchase query is skipped.
    switch (result.a) {
      case 0:
        supported = true;
        break;

      case -1:

        connect();
        break;

      default:
        String message = "isSubscriptionSupported() error: " + result.b;
        Object[] args = new Object[0];
        for (Timber.Tree tree : Timber.forest()) {
          tree.w(message, args);
        }
        break;
    }
    if (supported) {
      // Purchases found here go through processPurchases with the dialog flag cleared.
      e.b.a.a.h_2.a purchasesResult =
          playStoreBillingClient.b("subs");
      if (purchasesResult != null) {
        List<e.b.a.a.h_2> purchaseList = purchasesResult.a;
        if (purchaseList != null) {
          processPurchases(purchaseList, false);
        }
      }
    }
  }

  // Records the purchases and stores the first acknowledged one as the user's premium data.
  public final Observable<List<e.b.a.a.h_2>> syncPurchases(final List<? extends e.b.a.a.h_2> purchases) {
    FirestoreUserRepository repository = (FirestoreUserRepository) userRepository;
    // The full list is recorded before the user check, so it is written even when no signed-in
    // user is found.
    FirestoreUserRepository.saveRecordDefault(repository, AdPlacement.PURCHASE, purchases, 0L, 0L, 12);

    final User user = User.Companion.getDraft();

    Observable single;
    // Without a draft user or email, the purchases are passed through unchanged. Downstream still
    // receives a list, and nothing reaches Firestore.
    if ((user == null ? null : user.getEmail()) != null) {
      e.b.a.a.h_2 purchase = null;
      Iterator<? extends e.b.a.a.h_2> iterator = purchases.iterator();
      while (iterator.hasNext()) {
        e.b.a.a.h_2 candidate = iterator.next();
        // Picks the first purchase whose flag is true, and a missing flag counts as true. For
        // [false, missing] the second purchase is stored.
        if (candidate.c.optBoolean("acknowledged", true)) {
          purchase = candidate;
          break;
        }
      }

      if (purchase == null) {
        // With no purchase selected, "premium" is mapped to k.a and handed to clearPremium in
        // place of purchase data.
        k.c_2 deleteValue = k.a;
        final Map map = MapsKt.mapOf(new kotlin.Pair<>("premium", deleteValue));
        single = Observable.fromCallable(() -> FirestoreUserRepository.clearPremium(user, map));
      } else {
        // The purchase's a string is parsed by Gson into a map, using the type from MapTypeToken,
        // and stored whole under "premium".
        Object parsed = new com.google.gson.Gson().fromJson(purchase.a, new MapTypeToken().b);
        Map purchaseData = (Map) parsed;
        final Map purchaseMap = MapsKt.mapOf(new kotlin.Pair<>("premium", purchaseData));
        final e.b.a.a.h_2 finalPurchase = purchase;
        // fromCallable defers the Firestore write until processPurchases subscribes, and it runs
        // on the scheduler that applySchedulers sets.
        single = Observable.fromCallable(() -> FirestoreUserRepository.savePremium(user, purchaseMap, finalPurchase));
      }
    } else {
      Timber.i("syncPurchase failed");
      ObjectHelper.requireNonNull(purchases, "item is null");
      single = Observable.just(purchases);
    }

    return single;
  }

  public static final void notifyPurchases(
      final PlayBillingManager thiz,
      final boolean purchaseDialog,
      final List purchases) {

    PurchaseCallback purchaseCallback = thiz.purchaseCallback;
    if (purchaseCallback != null) {
      // An empty list gives null here, so the callback must accept a null purchase. The flag tells
      // it whether the update came from a purchase event (true) or a refresh (false).
      e.b.a.a.h_2 purchase = (e.b.a.a.h_2) CollectionsKt.firstOrNull(purchases);

      purchaseCallback.onPurchaseUpdated(purchase, purchaseDialog);
    }
  }

}
