// Stand-in for Play Billing (the store's side, which the client binds to): sells the SKUs of
// skus.json beside it, takes no payment (a purchase flow ends with the user backing out), and owns
// nothing for the user until a test adds a purchase with addPurchase(json).
package com.android.vending.billing;

import android.app.ActivityThread;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

/**
 * Unlike the store's in-app billing service, whose calls each also take the calling app's package
 * name, these methods take none and serve only the host app.
 */
public final class PlayStore {
    private static final String BIND_ACTION = "com.android.vending.billing.InAppBillingService.BIND";

    private static PlayStore current;

    /** The app this store serves (a fresh store for each run of the app). */
    private final Application host;
    /** SKU JSON by product id, in the order of skus.json. */
    private final Map<String, JSONObject> skus = new LinkedHashMap<>();
    /** Owned purchases. */
    private final List<JSONObject> purchases = new ArrayList<>();

    private PlayStore(Application host) {
        this.host = host;
        try (InputStream in = PlayStore.class.getResourceAsStream("skus.json")) {
            JSONArray list = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getJSONArray("skus");
            for (int index = 0; index < list.length(); index++) {
                JSONObject sku = list.getJSONObject(index);
                skus.put(sku.getString("productId"), sku);
            }
        } catch (Exception e) {
            throw new IllegalStateException("Can't read the store's skus.json", e);
        }
        listService(host);
    }

    /** The store of the running app. */
    public static synchronized PlayStore current() {
        Application app = ActivityThread.currentApplication();
        if (current == null || current.host != app) {
            current = new PlayStore(app);
        }
        return current;
    }

    /**
     * For tests: the user now owns this purchase (JSON with productId, purchaseToken, acknowledged,
     * purchaseTime). The store tells the app as after a purchase, by its PURCHASES_UPDATED broadcast.
     */
    public static void addPurchase(String json) {
        PlayStore store = current();
        try {
            synchronized (store) {
                store.purchases.add(new JSONObject(json));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        ArrayList<String> data = new ArrayList<>();
        data.add(json);
        Intent broadcast = new Intent("com.android.vending.billing.PURCHASES_UPDATED")
                .setPackage(store.host.getPackageName())
                .putExtra("RESPONSE_CODE", 0)
                .putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", data);
        store.host.sendBroadcast(broadcast);
    }

    /** 0 when the store serves this API version for the SKU type, 3 (billing unavailable) if not. */
    public int isBillingSupported(int apiVersion, String skuType) {
        boolean known = "subs".equals(skuType) || "inapp".equals(skuType);
        return known && apiVersion >= 3 && apiVersion <= 9 ? 0 : 3;
    }

    /** DETAILS_LIST: the JSON of each asked SKU the store sells as that type. */
    public synchronized Bundle getSkuDetails(String skuType, ArrayList<String> productIds) {
        ArrayList<String> details = new ArrayList<>();
        for (String productId : productIds) {
            JSONObject sku = skus.get(productId);
            if (sku != null && skuType.equals(sku.optString("type"))) {
                details.add(sku.toString());
            }
        }
        Bundle answer = answer(0, "");
        answer.putStringArrayList("DETAILS_LIST", details);
        return answer;
    }

    /** INAPP_PURCHASE_DATA_LIST: the JSON of each owned purchase of that SKU type. */
    public synchronized Bundle getPurchases(String skuType) {
        ArrayList<String> data = new ArrayList<>();
        for (JSONObject purchase : purchases) {
            JSONObject sku = skus.get(purchase.optString("productId"));
            if (sku != null && skuType.equals(sku.optString("type"))) {
                data.add(purchase.toString());
            }
        }
        Bundle answer = answer(0, "");
        answer.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
        return answer;
    }

    /** BUY_INTENT: opens the store's purchase screen for that SKU; 4 (item unavailable) for others. */
    public synchronized Bundle getBuyIntent(int apiVersion, String productId, String skuType, Bundle extras) {
        JSONObject sku = skus.get(productId);
        if (sku == null || !sku.optString("type").equals(skuType)) {
            return answer(4, "Item is not available for purchase.");
        }
        Intent screen = new Intent("com.android.vending.billing.PURCHASE")
                .setPackage("com.android.vending")
                .putExtra("productId", productId);
        Bundle answer = answer(0, "");
        answer.putParcelable("BUY_INTENT",
                PendingIntent.getActivity(host, 0, screen, PendingIntent.FLAG_IMMUTABLE));
        return answer;
    }

    /** What the purchase screen answers: nothing is paid, so the user backs out (1, user canceled). */
    public Bundle purchaseScreen(PendingIntent buyIntent) {
        return buyIntent == null ? answer(6, "No buy intent.") : answer(1, "User canceled.");
    }

    /** Marks the owned purchase with that token acknowledged; 8 (item not owned) when none has it. */
    public synchronized Bundle acknowledgePurchase(String purchaseToken) {
        for (JSONObject purchase : purchases) {
            if (purchase.optString("purchaseToken").equals(purchaseToken)) {
                try {
                    purchase.put("acknowledged", true);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                return answer(0, "");
            }
        }
        return answer(8, "Item is not owned by the user.");
    }

    private static Bundle answer(int responseCode, String debugMessage) {
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", responseCode);
        answer.putString("DEBUG_MESSAGE", debugMessage);
        return answer;
    }

    /**
     * Lists the store's billing service with the host's package manager, as a device with the
     * store installed does. The host here is Robolectric, whose package manager takes it through
     * its shadow; elsewhere the device's own package manager answers.
     */
    private static void listService(Application app) {
        ComponentName service = new ComponentName("com.android.vending",
                "com.android.vending.billing.InAppBillingService");
        try {
            Object packages = Class.forName("org.robolectric.Shadows")
                    .getMethod("shadowOf", PackageManager.class)
                    .invoke(null, app.getPackageManager());
            packages.getClass().getMethod("addServiceIfNotPresent", ComponentName.class)
                    .invoke(packages, service);
            packages.getClass().getMethod("addIntentFilterForService", ComponentName.class, IntentFilter.class)
                    .invoke(packages, service, new IntentFilter(BIND_ACTION));
        } catch (ReflectiveOperationException e) {
            // Not under Robolectric.
        }
    }
}
