/*
 * Tests the premium presenter wired as AppModule builds it, and records every PremiumView call as
 * a string in shown so each test can compare the sequence. Each test starts after
 * e.d.d.d_2.d().reset(), may save a signed-in draft user, calls onCreate and drains the main
 * looper. Purchases are then added through PlayStore.addPurchase, and the looper is drained again
 * so the billing callbacks reach the view and the documents.
 */
package app.billing.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.melnerix.vpn.common.MyApp;
import app.melnerix.vpn.domain.model.User;
import app.melnerix.vpn.presentation.premium.PremiumPresenter;
import app.premium.PremiumView;

import com.android.vending.billing.PlayStore;

import e.b.a.a.f_2;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shared.app.core.common.di.component.AppComponentImpl;
import shared.app.core.common.di.module.AppModule;

/** The premium presenter with its billing manager, as AppModule builds them, on the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class PlayBillingManagerTest {
    /**
     * A yearly subscription not yet acknowledged; after it is added, the tests expect acknowledged
     * to read true in the store and purchaseToken and productId to be on the user.
     */
    private static final String YEARLY = "{\"productId\":\"gold_yearly\",\"purchaseToken\":\"tok-1\","
            + "\"acknowledged\":false,\"purchaseTime\":1700000000000,\"orderId\":\"GPA.1\"}";

    /**
     * Each view call as text, in order; for example, setPrices gives "$4.99 $29.99 50" and
     * onPurchaseResult gives "purchase 1 true".
     */
    private final List<String> shown = new ArrayList<>();
    private PremiumPresenter presenter;

    @Before
    public void setUp() {
        // Reset first so documents written by an earlier test do not carry into this one.
        e.d.d.d_2.d().reset();
        // The sync runs on io in the app; here it runs where it is subscribed.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // The module comes from the app's own component, so the presenter is built as the app
        // builds it.
        AppModule module = ((AppComponentImpl) MyApp.getInstance().component.getValue()).appModule;
        presenter = module.providePremiumPresenter(MyApp.getInstance(), module.provideUserRepository());
        // setLoading is not recorded, so shown holds only results and errors.
        presenter.view = new PremiumView() {
            @Override public void onPremiumStatusChanged(boolean premium) { shown.add("premium " + premium); }
            @Override public void onPurchaseResult(int type, boolean dialog) { shown.add("purchase " + type + " " + dialog); }
            @Override public void setPrices(String monthly, String yearly, int save) { shown.add(monthly + " " + yearly + " " + save); }
            @Override public void showError(Throwable throwable) { shown.add("error " + throwable); }
            @Override public void setLoading(boolean loading) { }
        };
    }

    @After
    public void tearDown() {
        // The presenter is destroyed before the scheduler hook is reset.
        presenter.onDestroy();
        RxJavaPlugins.reset();
    }

    /**
     * A null email starts with no signed-in user; otherwise a draft user with an empty password is
     * saved before onCreate, so the first sync already sees it.
     */
    private void start(String email) {
        if (email != null) {
            new User(email, "").saveDraft();
        }
        presenter.onCreate();
        // Drains the main looper so results posted back by the billing calls reach the view before
        // the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Null for a collection that holds nothing; users are keyed by email, as the asserts read
     * them.
     */
    private static Map<String, Map<String, Object>> collection(String name) {
        return e.d.d.d_2.d().documents.get(name);
    }

    @Test
    public void skusLoadFromTheStoreIntoThePresenter() {
        start(null);
        // Monthly comes first and yearly second in the presenter's list.
        assertEquals("gold_monthly", presenter.skuDetailsList.get(0).b());
        assertEquals("gold_yearly", presenter.skuDetailsList.get(1).b());
        // Prices come before the status, and with no user the status is false.
        assertEquals("[$4.99 $29.99 50, premium false]", shown.toString());
    }

    @Test
    public void noPurchaseClearsThePremiumFieldAndRecordsIt() {
        start("gold@example.com");
        // The gold user starts with a premium field, as withoutSignedInUserNothingIsWritten shows;
        // a sync with no purchase removes it and adds one PURCHASE record for that email.
        assertFalse(collection("users").get("gold@example.com").containsKey("premium"));
        Map<String, Object> record = collection("records").values().iterator().next();
        assertEquals("PURCHASE", record.get("type"));
        assertEquals("gold@example.com", record.get("email"));
    }

    @Test
    public void addedPurchaseIsAcknowledgedAndSavedToTheUser() {
        // The demo user starts without premium, so what the asserts see comes only from the added
        // purchase.
        start("demo@example.com");
        PlayStore.addPurchase(YEARLY);
        shadowOf(Looper.getMainLooper()).idle();
        // Reads the store's own purchase list to show the acknowledgement reached the store, not
        // only the user document.
        assertTrue(PlayStore.current().getPurchases("subs").getStringArrayList("INAPP_PURCHASE_DATA_LIST").get(0)
                .contains("\"acknowledged\":true"));
        Map<?, ?> premium = (Map<?, ?>) collection("users").get("demo@example.com").get("premium");
        assertEquals("tok-1", premium.get("purchaseToken"));
        assertEquals("gold_yearly", premium.get("productId"));
        // Only the last two calls are checked: the purchase result with its dialog flag true, then
        // premium true.
        assertEquals("[purchase 1 true, premium true]", shown.subList(shown.size() - 2, shown.size()).toString());
    }

    @Test
    public void withoutSignedInUserNothingIsWritten() {
        // With no draft user the added purchase writes nothing: no records collection appears, and
        // both users keep what they had.
        start(null);
        PlayStore.addPurchase(YEARLY);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(collection("records"));
        assertTrue(collection("users").get("gold@example.com").containsKey("premium"));
        assertFalse(collection("users").get("demo@example.com").containsKey("premium"));
    }

    @Test
    public void flowParamsCarryTheStoredTokenOnlyForAnUpgrade() throws Exception {
        // Without an old SKU no stored token is needed, so the params are built at once on the
        // test thread.
        start("gold@example.com");
        PlayBillingManager manager = presenter.getBillingRepository();
        f_2.a first = PlayBillingManager.buildFlowParams(presenter.skuDetailsList.get(1), null, manager);
        assertNull(first.b);
        assertEquals("gold_yearly", first.d.get(0).b());
        // After the reset the gold user's stored token reads "token-gold", which the upgrade build
        // must pick up.
        e.d.d.d_2.d().reset();
        // The app builds them off the main thread (the user's document arrives on it).
        ExecutorService io = Executors.newSingleThreadExecutor();
        Future<f_2.a> upgrade = io.submit(() -> PlayBillingManager.buildFlowParams(
                presenter.skuDetailsList.get(1), presenter.skuDetailsList.get(0), manager));
        // The test thread keeps idling the main looper until the background build is done; without
        // this loop the future would never complete.
        while (!upgrade.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        io.shutdown();
        // The upgrade params carry the old monthly SKU's product id and the token stored for the
        // user.
        assertEquals("token-gold", upgrade.get().b);
        assertEquals("gold_monthly", upgrade.get().a);
    }
}
