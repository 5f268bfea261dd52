/*
 * Robolectric tests drive StateFragment hosted in SubActivity. A click on the server label or the
 * connect button opens ServerListFragment under the SERVER_LIST tag. A click on a row in one of
 * its tabs hands that server back and removes the list. The connect button then walks the
 * presenter through its connecting, waiting and connected states. Time moves only when the main
 * looper is idled, so each step measured in WAITING_MILLIS and HANDSHAKE_MILLIS can be observed
 * exactly.
 */
package app.blt.vpn.presentation.state;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.blt.vpn.R;
import app.blt.vpn.ui.servers.ServerListFragment;
import app.melnerix.vpn.common.base.SubActivity;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import vpn.tunnel.VpnTunnel;

/** The connection state tab: choosing a server in its list, then connecting through the tunnel. */
@RunWith(RobolectricTestRunner.class)
public class StateFragmentTest {
    private SubActivity activity;
    /**
     * Found in the content container after setup; every view lookup and presenter check goes
     * through it, so it must be the fragment SubActivity placed from EXTRA_FRAGMENT_CLASS.
     */
    private StateFragment state;

    @Before
    public void openStateTab() {
        // Installed before the activity is built so that io work subscribed during setup runs
        // inline on the calling thread rather than on a background pool the looper idles cannot
        // wait for.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubActivity.class)
                .putExtra(SubActivity.EXTRA_FRAGMENT_CLASS, StateFragment.class);
        activity = Robolectric.buildActivity(SubActivity.class, intent).setup().get();
        // Drains the fragment transaction posted during setup; before it runs, findFragmentById on
        // the content container can return null.
        shadowOf(getMainLooper()).idle();
        state = (StateFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
        e.d.d.d_2.d().reset();
    }

    @Test
    public void choosingAServerReachesTheStateTabAndClosesTheList() {
        ServerListFragment list = openListWith(R.id.btnConnect);
        ((ViewGroup) list.tabFragments.get(1).requireView().findViewById(R.id.serverRows)).getChildAt(2).performClick();
        shadowOf(getMainLooper()).idle();

        // findFragmentByTag still finds hidden fragments, so a null result means the list was
        // removed.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(StateFragment.SERVER_LIST));
        assertEquals("Tokyo", text(R.id.tvServer));
        assertEquals("10.0.3.1", state.getStatePresenter().server.ip);
        assertTrue(state.getStatePresenter().isDisconnected());
    }

    @Test
    public void connectingShowsWaitingThenConnectedAndEachStatusWithItsTimeAndAChangeMovesTheTunnel() {
        // The list is opened here from tvServer and from btnConnect in the test above, so both
        // controls lead to the same list.
        ServerListFragment list = openListWith(R.id.tvServer);
        ((ViewGroup) list.tabFragments.get(0).requireView().findViewById(R.id.serverRows)).getChildAt(0).performClick();
        shadowOf(getMainLooper()).idle();

        state.requireView().findViewById(R.id.btnConnect).performClick();
        // Checked only by pattern, two digits per clock field, because the time shown is the
        // current one.
        assertTrue(text(R.id.tvStatus).matches("Connecting at \\d\\d:\\d\\d:\\d\\d"));
        assertEquals("Disconnect", text(R.id.btnConnect));
        // After WAITING_MILLIS the label reads Waiting but the presenter is not yet connected; the
        // handshake needs a further HANDSHAKE_MILLIS.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(StateFragment.WAITING_MILLIS));
        assertEquals("Waiting", text(R.id.tvState));
        assertFalse(state.getStatePresenter().isConnected());

        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(VpnTunnel.HANDSHAKE_MILLIS));
        assertEquals("Connected", text(R.id.tvState));
        assertTrue(text(R.id.tvStatus).matches("Connected at \\d\\d:\\d\\d:\\d\\d"));
        assertEquals("10.0.1.1", state.getStatePresenter().tunnel.getAddress());
        // Ending the waiting animation after the connection is up must leave the label at
        // Connected; the listener is called directly, so a null animation is enough.
        new WaitingAnimationListener(state).onAnimationEnd(null);
        assertEquals("Connected", text(R.id.tvState));

        // Choosing another server while connected reconnects at once: the status returns to
        // Connecting, and the tunnel moves to Tokyo's address after one more handshake.
        list = openListWith(R.id.tvServer);
        ((ViewGroup) list.tabFragments.get(1).requireView().findViewById(R.id.serverRows)).getChildAt(2).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(text(R.id.tvStatus).matches("Connecting at \\d\\d:\\d\\d:\\d\\d"));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(VpnTunnel.HANDSHAKE_MILLIS));
        assertEquals("10.0.3.1", state.getStatePresenter().tunnel.getAddress());
        assertTrue(state.getStatePresenter().isConnected());

        // Pressing the button while connected disconnects: the status changes at once, but the
        // state label keeps Connected until WAITING_MILLIS pass.
        state.requireView().findViewById(R.id.btnConnect).performClick();
        assertTrue(text(R.id.tvStatus).matches("Disconnected at \\d\\d:\\d\\d:\\d\\d"));
        assertEquals("Connected", text(R.id.tvState));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(StateFragment.WAITING_MILLIS));
        assertEquals("Waiting", text(R.id.tvState));
        assertEquals("Connect", text(R.id.btnConnect));
    }

    /**
     * Clicks the given view on the state fragment, runs the resulting transaction and returns the
     * list found by the SERVER_LIST tag, or null if the click opened nothing.
     */
    private ServerListFragment openListWith(int id) {
        state.requireView().findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
        return (ServerListFragment) activity.getSupportFragmentManager().findFragmentByTag(StateFragment.SERVER_LIST);
    }

    private String text(int id) {
        return ((TextView) state.requireView().findViewById(id)).getText().toString();
    }
}
