/*
 * Tests Home's ads by opening MainActivity in Robolectric and reading the fragment in
 * android.R.id.content. Setup saves a signed-in user and makes Rx io work and WorkManager tasks
 * run on the calling thread, so one main-looper idle after opening lets the config read, the
 * banner and the interstitial settle. Teardown removes both hooks and resets e.d.d.d_2.d(), so
 * edits to the ads config do not reach the next test.
 */
package app.blt.vpn.presentation.ads;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.FrameLayout;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.android.vending.billing.PlayStore;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;
import java.util.concurrent.Executor;

import app.blt.vpn.R;
import app.melnerix.vpn.common.utils.AdsWorker;
import app.melnerix.vpn.domain.model.User;
import app.melnerix.vpn.presentation.main.MainActivity;
import app.util.CommonUtils;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** Home's ads: the config from the Firebase stand-in, the banner, the AdsWorker, the interstitial. */
@RunWith(RobolectricTestRunner.class)
public class HomeAdsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** A signed-in user; Rx's io work and WorkManager's work run where they are asked for. */
    @Before
    public void runAtOnce() {
        new User("demo@example.com", "").saveDraft();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // A direct executor: every task runs inside the execute call itself.
        Executor now = Runnable::run;
        Configuration configuration = new Configuration.Builder().setExecutor(now).setTaskExecutor(now).build();
        // Installed as the instance WorkManager.getInstance hands out until teardown clears it.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, configuration, new WorkManagerTaskExecutor(now), true));
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
        WorkManagerImpl.setDelegate(null);
        e.d.d.d_2.d().reset();
    }

    @Test
    public void theConfigReachesHomeWithABannerForAFreeUserAndNoAdsForAPremiumOne() {
        // A free user gets exactly one banner, already loaded, with the unit id from the config.
        FrameLayout ads = ads(openHome());
        assertEquals(1, ads.getChildCount());
        assertEquals("ca-app-pub-0000000000000000/0000000000", ((AdView) ads.getChildAt(0)).getAdUnitId());
        assertTrue(((AdView) ads.getChildAt(0)).isLoaded());

        // Premium is set both in the preference and as a store purchase before Home opens again;
        // that Home then adds no banner and makes no interstitial.
        CommonUtils.putPrefBoolean(app, "KEY_PREMIUM", true);
        PlayStore.addPurchase("{\"productId\":\"gold_monthly\",\"purchaseToken\":\"t1\",\"purchaseTime\":1600000000000}");
        HomeFragment premium = openHome();
        assertEquals(0, ads(premium).getChildCount());
        assertNull(premium.interstitialAd);
    }

    @Test
    public void theBannerWaitsForTheFlagThatTheAdsWorkerSets() throws Exception {
        HomeFragment home = openHome();
        // The banner from opening is removed and the flag is cleared, so showBanner must add
        // nothing until the worker has run.
        ads(home).removeAllViews();
        CommonUtils.putPrefBoolean(app, "KEY_SHOULD_SHOW_BANNER", false);
        home.showBanner();
        assertEquals(0, ads(home).getChildCount());
        // Enqueued as unique work named after AdsWorker; with the direct executors it finishes
        // during the idle.
        home.enqueueAdsWorker();
        shadowOf(getMainLooper()).idle();
        WorkInfo work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(AdsWorker.class.getName()).get().get(0);
        assertEquals(WorkInfo.State.SUCCEEDED, work.getState());
        assertTrue(CommonUtils.getPrefBoolean(app, "KEY_SHOULD_SHOW_BANNER"));
        // The banner comes back without another showBanner call from the test, so the worker
        // finishing is enough to bring it.
        assertTrue(ads(home).getChildAt(0) instanceof AdView);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theInterstitialShowsOnceWhenLoadedOnlyWhenTheConfigSaysShow() {
        InterstitialAd ad = openHome().interstitialAd;
        // With the config as reset, the interstitial is shown as soon as it loads.
        assertTrue(ad.isShowing());
        ad.close();
        shadowOf(getMainLooper()).idle();
        // After closing, it is neither shown nor loaded again.
        assertFalse(ad.isShowing() || ad.isLoaded());

        ((Map<String, Object>) e.d.d.d_2.d().documents.get("Config").get("ads").get("google")).put("show", "false");
        // With the config's show value changed to the string false, the next Home loads the ad but
        // does not show it.
        ad = openHome().interstitialAd;
        assertTrue(ad.isLoaded());
        assertFalse(ad.isShowing());
    }

    private HomeFragment openHome() {
        // Each call builds a new MainActivity; setup runs it to resumed, and the idle lets the
        // config arrive.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return (HomeFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    private static FrameLayout ads(HomeFragment home) {
        // requireView throws if Home has no view yet.
        return home.requireView().findViewById(R.id.adsContainer);
    }
}
