/*
 * Opens home on the profile tab for a signed-in draft user and exercises the account screen. A
 * free account shows its email and an upgrade link that jumps to the premium page. Its edit link
 * opens ChangePasswordFragment, and logout signs out, empties preferences and restarts
 * MainActivity. A premium account shows its plan and expiry and follows changes written to its
 * users document. Its cancel link runs a Google sign-in whose success ends with a token being
 * logged.
 */
package app.profile.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.android.vending.billing.PlayStore;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.blt.vpn.R;
import app.melnerix.vpn.common.base.SubActivity;
import app.melnerix.vpn.domain.model.User;
import app.melnerix.vpn.presentation.main.MainActivity;
import app.password.ChangePasswordFragment;
import e.d.d.o.a0;
import e.d.d.o.l;
import e.d.d.o.o;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/** The profile tab as home shows it, for the draft user, on the Firebase, billing and sign-in stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity activity;
    private View home;

    @After
    public void tearDown() {
        // Undoes both pieces of global state this class sets: the io scheduler override and the
        // Timber tree planted in the premium test.
        RxJavaPlugins.reset();
        Timber.uprootAll();
    }

    /**
     * The same email goes into the draft user and into the FirebaseUser put in FirebaseAuth's f
     * field, so both refer to one account.
     */
    private void start(String email) {
        e.d.d.d_2.d().reset();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        new User(email, "").saveDraft();
        FirebaseAuth.getInstance().f = new FirebaseUser(e.d.d.d_2.d(), email);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        home = activity.getWindow().getDecorView();
        ((TabLayout) home.findViewById(R.id.tabLayout)).getTabAt(2).select();
        // Tab 2 is the profile page; idling lets the switch and the profile load finish.
        idle();
    }

    @Test
    public void freeAccountUpgradesChangesPasswordAndLogsOut() {
        start("demo@example.com");
        assertEquals("demo@example.com", text(R.id.tvEmail));
        assertEquals(app.getString(R.string.free), text(R.id.tvAccountType));
        assertEquals(View.VISIBLE, home.findViewById(R.id.tvUpgrade).getVisibility());
        // A free account has no package section.
        assertEquals(View.GONE, home.findViewById(R.id.view_package).getVisibility());

        home.findViewById(R.id.tvUpgrade).performClick();
        idle();
        // Upgrade moves the pager to page 1, the premium page.
        assertEquals(1, ((ViewPager) home.findViewById(R.id.viewPager)).getCurrentItem());

        home.findViewById(R.id.tvEdit).performClick();
        assertEquals(ChangePasswordFragment.class, shadowOf(app).getNextStartedActivity()
                .getSerializableExtra(SubActivity.EXTRA_FRAGMENT_CLASS));

        home.findViewById(R.id.tvLogout).performClick();
        idle();
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        // Logout clears every key in the myPref preferences, not just the user entry.
        assertTrue(app.getSharedPreferences("myPref", 0).getAll().isEmpty());
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The flags must be exactly NEW_TASK and CLEAR_TASK, so MainActivity starts on a fresh
        // task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, main.getFlags());
    }

    @Test
    public void premiumShowsThePlanUntilItsExpiryAndCancellingSignsInToAToken() {
        PlayStore.addPurchase("{\"productId\":\"gold_monthly\",\"purchaseToken\":\"t1\",\"purchaseTime\":1600000000000}");
        start("gold@example.com");
        // Bought 13/09/2020 (UTC noon): monthly runs a month, yearly a year.
        assertEquals(app.getString(R.string.gold_monthly_package, "13/10/2020"), text(R.id.tvAccountType));
        assertEquals(View.GONE, home.findViewById(R.id.tvUpgrade).getVisibility());
        o firestore = e.d.d.d_2.d().d.a(o.class);
        // Writes a premium map naming gold_yearly into the users document for this email. The
        // label then switches to the yearly plan although the Play purchase is monthly, so the
        // document's plan wins.
        l.b(firestore.c_5, firestore.b, firestore.d, "(default)", firestore, firestore.e).a("users")
                .e("gold@example.com").b(Map.of("premium", Map.of("productId", "gold_yearly")), a0.d);
        idle();
        assertEquals(app.getString(R.string.gold_yearly_package, "13/09/2021"), text(R.id.tvAccountType));

        List<String> logged = new ArrayList<>();
        // Collects every Timber message so the token log line can be checked.
        Timber.plant(new Timber.Tree() {
            @Override protected void log(int priority, String tag, String message, Throwable t) {
                logged.add(message);
            }
        });
        GoogleSignIn.setAccountToSignIn(new GoogleSignInAccount("gold@example.com"));
        // The cancel link starts a sign-in for result. The test returns RESULT_OK with that same
        // intent and then expects the access-token log line.
        home.findViewById(R.id.tvCancelPremium).performClick();
        ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, signIn.intent);
        idle();
        assertTrue(logged.contains("Access token received"));
    }

    private String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }
}
