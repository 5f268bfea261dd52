/*
 * Checks the offline path. With no active network, MainActivity hands off to NetworkErrorActivity
 * and finishes. The refresh button there starts nothing while offline, and restarts MainActivity
 * on a cleared task once a Wi-Fi connection is reported.
 */
package app.melnerix.vpn.presentation.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import app.blt.vpn.R;
import app.melnerix.vpn.presentation.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class NetworkErrorActivityTest {
    private final ConnectivityManager connectivity =
            RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);

    @Test
    public void mainOpensItWithoutNetworkAndRefreshOpensMainOnlyOnceConnected() {
        // A null active network is how the shadow reports being offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(NetworkErrorActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());

        NetworkErrorActivity activity = Robolectric.buildActivity(NetworkErrorActivity.class).setup().get();
        activity.findViewById(R.id.btnRefresh).performClick();
        // Still offline, so a refresh must start nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        activity.findViewById(R.id.btnRefresh).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // CLEAR_TASK removes the error screen from the back stack, so Back cannot return to it.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
