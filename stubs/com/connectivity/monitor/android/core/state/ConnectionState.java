// Stand-in for com.connectivity.monitor's ConnectionState, which no registry here serves: each
// isConnected() asks Android's ConnectivityManager whether the active network is connected.
package com.connectivity.monitor.android.core.state;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class ConnectionState {
    public static final Companion Companion = new Companion();

    private final ConnectivityManager connectivityManager;

    private ConnectionState(Context context) {
        this.connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public boolean isConnected() {
        NetworkInfo network = connectivityManager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public static final class Companion {
        private Companion() {
        }

        public ConnectionState create(Context context) {
            return new ConnectionState(context.getApplicationContext());
        }
    }
}
