/*
 * Opens home for a signed-in draft user, switches to the premium tab and checks it against
 * purchases added through PlayStore.addPurchase. Each test goes through start(), which resets
 * shared state, runs Rx io work inline and keeps the decor view in home. The tests cover price
 * labels and plan selection, and a billing flow that ends without a purchase. They also cover a
 * purchase that arrives while the tab is open, a yearly plan owned before start, and premium
 * lapsing into the ad banner.
 */
package app.premium;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.vending.billing.PlayStore;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.blt.vpn.R;
import app.melnerix.vpn.common.widget.SelectionItemView;
import app.melnerix.vpn.domain.model.User;
import app.melnerix.vpn.presentation.main.MainActivity;
import app.util.CommonUtils;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** The premium tab as home shows it, on the billing stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PremiumFragmentTest {
    /**
     * Decor view of MainActivity, set by start(). The ads container and the snackbar are looked up
     * here rather than inside the tab.
     */
    private View home;

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /**
     * Must run before any view lookup. Tests that need a purchase add it first, so it is already
     * owned when the tab loads.
     */
    private View start() {
        e.d.d.d_2.d().reset();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        new User("demo@example.com", "").saveDraft();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        home = activity.getWindow().getDecorView();
        ((TabLayout) home.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Selecting tab 1 posts the page switch, so the looper is idled again before the tab's
        // views are read.
        idle();
        return home;
    }

    @Test
    public void pricesSelectionUnpaidFlowAndAnAddedPurchase() {
        View tab = start();
        SelectionItemView monthly = tab.findViewById(R.id.sivMonthly);
        SelectionItemView yearly = tab.findViewById(R.id.sivYearly);
        TextView button = tab.findViewById(R.id.btnGetPremium);
        assertEquals("$4.99", text(monthly, R.id.tv_price));
        assertEquals("$29.99", text(yearly, R.id.tv_price));
        assertEquals("save 50% - 3 day free", text(yearly, R.id.tv_description));
        // Monthly starts selected, and the button stays activated whichever plan is chosen.
        assertTrue(monthly.isSelected() && !yearly.isSelected() && button.isActivated());
        yearly.performClick();
        assertTrue(!monthly.isSelected() && yearly.isSelected() && button.isActivated());
        monthly.performClick();
        // A free user still sees the ads container.
        assertEquals(View.VISIBLE, home.findViewById(R.id.adsContainer).getVisibility());
        assertFalse(CommonUtils.getPrefBoolean(this, "KEY_PREMIUM"));

        Application app = RuntimeEnvironment.getApplication();
        button.performClick();
        idle();
        Intent flow = shadowOf(app).getNextStartedActivity();
        assertEquals(ProxyBillingActivity.class.getName(), flow.getComponent().getClassName());
        // Building ProxyBillingActivity from the captured intent ends the flow with no purchase.
        // The button text, the preference and the snackbar must stay as they were.
        Robolectric.buildActivity(ProxyBillingActivity.class, flow).setup();
        idle();
        assertEquals(app.getString(R.string.get_premium), button.getText().toString());
        assertFalse(CommonUtils.getPrefBoolean(this, "KEY_PREMIUM"));
        assertEquals(View.INVISIBLE, home.findViewById(R.id.snackBar).getVisibility());

        // A purchase that arrives while the tab is open marks monthly as current and disables it,
        // and leaves yearly enabled with the button reading upgrade. It also stores KEY_PREMIUM,
        // hides ads and shows the success message.
        PlayStore.addPurchase("{\"productId\":\"gold_monthly\",\"purchaseToken\":\"t1\",\"purchaseTime\":1600000000000}");
        idle();
        assertEquals(app.getString(R.string.gold_monthly) + app.getString(R.string.current), text(monthly, R.id.tv_title));
        assertTrue(!monthly.isEnabled() && yearly.isEnabled());
        assertEquals(app.getString(R.string.upgrade), button.getText().toString());
        assertTrue(CommonUtils.getPrefBoolean(this, "KEY_PREMIUM"));
        assertEquals(View.GONE, home.findViewById(R.id.adsContainer).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.snackBar).getVisibility());
        assertEquals(app.getString(R.string.message_get_premium_success), text(home, R.id.tvSnackMessage));
    }

    @Test
    public void anOwnedYearlyPlanOffersMonthlyAsADowngrade() {
        // This plan is owned before start, so no success snackbar is expected, and monthly is
        // offered as a downgrade.
        PlayStore.addPurchase("{\"productId\":\"gold_yearly\",\"purchaseToken\":\"t2\",\"purchaseTime\":1600000000000}");
        View tab = start();
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(app.getString(R.string.gold_yearly) + app.getString(R.string.current),
                text(tab.findViewById(R.id.sivYearly), R.id.tv_title));
        assertEquals(app.getString(R.string.downgrade), ((TextView) tab.findViewById(R.id.btnGetPremium)).getText().toString());
        assertEquals(View.GONE, home.findViewById(R.id.adsContainer).getVisibility());
        assertEquals(View.INVISIBLE, home.findViewById(R.id.snackBar).getVisibility());
    }

    @Test
    public void premiumThatEndsShowsTheBanner() {
        // Both flags start set, so no banner is loaded while premium lasts and the container has
        // no children.
        CommonUtils.putPrefBoolean(RuntimeEnvironment.getApplication(), "KEY_SHOULD_SHOW_BANNER", true);
        CommonUtils.putPrefBoolean(RuntimeEnvironment.getApplication(), "KEY_PREMIUM", true);
        PlayStore.addPurchase("{\"productId\":\"gold_monthly\",\"purchaseToken\":\"t1\",\"purchaseTime\":1600000000000}");
        start();
        ViewGroup ads = home.findViewById(R.id.adsContainer);
        assertEquals(0, ads.getChildCount());

        // The store owns nothing any more, as the billing manager reports it.
        PremiumFragment premium = (PremiumFragment) FragmentManager.findFragment(home.findViewById(R.id.sivMonthly));
        // After this update KEY_PREMIUM is cleared. Because KEY_SHOULD_SHOW_BANNER is set, an
        // AdView is added to the now visible container.
        premium.presenter.onPurchaseUpdated(null, false);
        assertFalse(CommonUtils.getPrefBoolean(this, "KEY_PREMIUM"));
        assertEquals(View.VISIBLE, ads.getVisibility());
        assertTrue(ads.getChildAt(0) instanceof AdView);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }
}
