/*
 * Starts MainActivity under Robolectric in two states and checks where it routes. With no saved
 * user it hands off to SignInActivity and finishes without attaching any fragment. Once a draft
 * user is saved it hosts HomeFragment in the content frame. The second test then switches home
 * tabs both by posting a ChangeTabEvent and by selecting a tab, and checks that each switch also
 * repaints the status bar.
 */
package app.melnerix.vpn.presentation.main;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.blt.vpn.R;
import app.blt.vpn.presentation.ads.HomeFragment;
import app.blt.vpn.presentation.forgotpassword.SignInActivity;
import app.events.ChangeTabEvent;
import app.melnerix.vpn.common.MyApp;
import app.melnerix.vpn.domain.model.User;
import app.util.CommonUtils;

/** The start: MyApp, then MainActivity showing sign in to nobody, and home with its three tabs to a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void aSignedOutStartOpensSignInAndMakesNoHome() {
        // setup() runs create, start and resume, so any redirect has already been requested by the
        // time get() returns.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(SignInActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // An empty content frame shows the activity left before building home.
        assertNull(activity.getSupportFragmentManager().findFragmentById(android.R.id.content));
    }

    @Test
    public void startShowsHomeWhoseTabsFollowChangeTabEventsAndHearTheSelection() {
        // Saving a draft user before the activity is built is what makes this start count as
        // signed in.
        new User("demo@example.com", "").saveDraft();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Work posted to the main looper, such as the fragment transaction, runs only when the
        // looper is idled.
        shadowOf(getMainLooper()).idle();
        assertEquals(RuntimeEnvironment.getApplication(), MyApp.getInstance());
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        int stateColor = ContextCompat.getColor(activity, R.color.colorNavBottomBackground);
        assertEquals(stateColor, activity.getWindow().getStatusBarColor());
        TabLayout tabs = home.requireView().findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Profile", tabs.getTabAt(2).getText().toString());

        // ChangeTabEvent.DEFAULT lands on page 1, whose status bar colour differs from the colour
        // on the other pages.
        CommonUtils.postEvent(home, ChangeTabEvent.DEFAULT);
        shadowOf(getMainLooper()).idle();
        assertEquals(1, ((ViewPager) home.requireView().findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals(ContextCompat.getColor(activity, R.color.colorBackgroundPremium), activity.getWindow().getStatusBarColor());
        tabs.getTabAt(0).select();
        shadowOf(getMainLooper()).idle();
        assertEquals(stateColor, activity.getWindow().getStatusBarColor());
        // Back on tab 0, the light status bar flag must be cleared again.
        assertEquals(0, activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
