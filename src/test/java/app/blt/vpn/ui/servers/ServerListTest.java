/*
 * Robolectric tests load the server list opened from the state tab, with io work held on a
 * TestScheduler so the loading state can be seen before the query runs. Each test opens the list
 * through tvServer and checks the tabs while their progress views are up. It then calls
 * triggerActions to run the query and idles the main looper to deliver the result. One test reads
 * the rows of both tabs and leaves through the back button; the other adds a document with a
 * non-string name so the error dialog appears and closes the list.
 */
package app.blt.vpn.ui.servers;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.blt.vpn.R;
import app.blt.vpn.presentation.state.StateFragment;
import app.dialog.ConfirmDialogFragment;
import app.melnerix.vpn.common.base.SubActivity;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import vpn.client.app.ui.servers.tab.ServerTabFragment;

/** The server list as the state tab opens it; the Firebase stand-in's Servers are the data. */
@RunWith(RobolectricTestRunner.class)
public class ServerListTest {
    /**
     * Queued io work runs only on triggerActions, so each test decides exactly when the query
     * completes.
     */
    private final TestScheduler io = new TestScheduler();
    private SubActivity activity;
    private StateFragment state;

    @Before
    public void openStateTab() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubActivity.class)
                .putExtra(SubActivity.EXTRA_FRAGMENT_CLASS, StateFragment.class);
        activity = Robolectric.buildActivity(SubActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        state = (StateFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
        e.d.d.d_2.d().reset();
    }

    @Test
    public void serversWithStatusTrueReachBothTabsByPremiumAfterLoadingAndBackReturnsHome() {
        ServerListFragment list = openList();
        for (ServerTabFragment tab : list.tabFragments) {
            // Before triggerActions, every tab still shows its spinner.
            assertEquals(View.VISIBLE, tab.requireView().findViewById(R.id.progress).getVisibility());
        }
        io.triggerActions();
        shadowOf(getMainLooper()).idle();
        for (ServerTabFragment tab : list.tabFragments) {
            assertEquals(View.GONE, tab.requireView().findViewById(R.id.progress).getVisibility());
            // Both tabs hold the same four rows in this order, each as name · country, with ·
            // Premium appended for premium servers.
            assertEquals(List.of("Frankfurt · Germany", "Singapore · Singapore", "Tokyo · Japan · Premium",
                    "New York · United States · Premium"), rows(tab));
        }

        // btnLeft removes the list fragment from the activity, which the null tag lookup confirms.
        list.requireView().findViewById(R.id.btnLeft).performClick();
        shadowOf(getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(StateFragment.SERVER_LIST));
    }

    @Test
    public void aFailingQueryShowsTheErrorDialogWhoseOkReturnsHome() {
        // A document whose name is a Long where a String is expected; its status is true, like the
        // servers that are listed.
        Map<String, Object> broken = new HashMap<>();
        broken.put("name", 7L);
        broken.put("status", true);
        broken.put("premium", false);
        e.d.d.d_2.d().documents.get("Servers").put("zz-broken", broken);
        ServerListFragment list = openList();
        io.triggerActions();
        shadowOf(getMainLooper()).idle();

        // The dialog is a child of the list fragment under the showMessage tag, so it is looked up
        // in the child fragment manager.
        ConfirmDialogFragment dialog =
                (ConfirmDialogFragment) list.getChildFragmentManager().findFragmentByTag("showMessage");
        // The message names both the failing field and the type the mapping expected.
        assertEquals("Field 'name' is not a java.lang.String", dialog.message);
        // The failure still hides the progress view of the first tab.
        assertEquals(View.GONE, list.tabFragments.get(0).requireView().findViewById(R.id.progress).getVisibility());
        // OK on this dialog closes the whole list, not only the dialog.
        dialog.requireDialog().findViewById(R.id.tvPositive).performClick();
        shadowOf(getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(StateFragment.SERVER_LIST));
    }

    private ServerListFragment openList() {
        state.requireView().findViewById(R.id.tvServer).performClick();
        shadowOf(getMainLooper()).idle();
        return (ServerListFragment) activity.getSupportFragmentManager().findFragmentByTag(StateFragment.SERVER_LIST);
    }

    /**
     * Package-private and static, so it needs no test instance; every child of serverRows is cast
     * to TextView, so a row of any other type fails the cast.
     */
    static List<String> rows(ServerTabFragment tab) {
        ViewGroup rows = tab.requireView().findViewById(R.id.serverRows);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            texts.add(((TextView) rows.getChildAt(i)).getText().toString());
        }
        return texts;
    }
}
