// Stand-in for the VPN tunnel, which no registry here serves: a device that connects to one server
// at a time, reporting connecting at once and connected after its handshake time on the main
// looper, and disconnected when told.
package vpn.tunnel;

import android.os.Handler;
import android.os.Looper;

public final class VpnTunnel {
    public static final String CONNECTING = "Connecting";
    public static final String CONNECTED = "Connected";
    public static final String DISCONNECTED = "Disconnected";
    public static final long HANDSHAKE_MILLIS = 2000;

    /** Hears each state with the time (epoch millis) it was reached. */
    public interface Listener {
        void onStateChanged(String state, long time);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Listener listener;
    private String state = DISCONNECTED;
    private String address;

    public void connect(String address, Listener listener) {
        handler.removeCallbacksAndMessages(null);
        this.address = address;
        this.listener = listener;
        report(CONNECTING);
        handler.postDelayed(() -> report(CONNECTED), HANDSHAKE_MILLIS);
    }

    public void disconnect() {
        handler.removeCallbacksAndMessages(null);
        report(DISCONNECTED);
    }

    public String getState() {
        return state;
    }

    /** The address of the last server connected to. */
    public String getAddress() {
        return address;
    }

    private void report(String newState) {
        state = newState;
        if (listener != null) {
            listener.onStateChanged(newState, System.currentTimeMillis());
        }
    }
}
