/*
 * Keeps the chosen server and drives the VpnTunnel, registering itself as the listener on each
 * connect. Every state change becomes a status line with a formatted time, followed by either the
 * connected view or the waiting view. The state is always read from the tunnel and never stored
 * here.
 */
package app.blt.vpn.presentation.state;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.melnerix.vpn.common.base.BasePresenter;
import app.melnerix.vpn.domain.model.Server;
import vpn.tunnel.VpnTunnel;

/** Connects the tunnel to the chosen server and tells the view each state with its time. */
public final class StatePresenter extends BasePresenter<StateView> implements VpnTunnel.Listener {

    public VpnTunnel tunnel;

    /** The server to connect to, set by the server list's choice. */
    public Server server;

    public boolean isConnected() {
        // States are compared as strings with the tunnel's constants, so any other state counts as
        // neither connected nor disconnected.
        return VpnTunnel.CONNECTED.equals(tunnel.getState());
    }

    public boolean isDisconnected() {
        return VpnTunnel.DISCONNECTED.equals(tunnel.getState());
    }

    /** Selects the server; a change while connecting or connected moves the tunnel to it. */
    public void select(Server server, boolean change) {
        this.server = server;
        // Without change, or while disconnected, the server is only remembered for the next
        // toggle.
        if (change && !isDisconnected()) {
            tunnel.connect(server.ip, this);
        }
    }

    /** Connects when disconnected; otherwise (connecting or connected) disconnects. */
    public void toggle() {
        if (isDisconnected()) {
            // server must be set before this call. StateFragment opens the list instead when it is
            // null.
            tunnel.connect(server.ip, this);
        } else {
            tunnel.disconnect();
        }
    }

    @Override
    public void onStateChanged(String state, long time) {
        // The view is read once into a local, so both calls below use the same value. A null view
        // after destroy ends the method.
        StateView stateView = view;
        if (stateView == null) {
            return;
        }
        // The time is formatted in the device's default time zone, so 3 seconds past 14:05 local
        // time shows as 14:05:03.
        stateView.showStatus(state, new SimpleDateFormat("HH:mm:ss", Locale.US).format(new Date(time)));
        // The state is read again from the tunnel rather than taken from the state argument.
        if (isConnected()) {
            stateView.showConnected();
        } else {
            stateView.showWaiting();
        }
    }
}
