/*
 * Has the view fetch servers when the presenter's lifecycle starts, then passes the list on or
 * reports the error.
 */
package app.melnerix.vpn.presentation.servers;

import java.util.List;

import app.blt.vpn.ui.servers.ServerListView;
import app.melnerix.vpn.common.base.BasePresenter;
import app.melnerix.vpn.domain.model.Server;

/** Asks its view to fetch the servers once created, and hands it the list or the error. */
public final class ServerListPresenter extends BasePresenter<ServerListView> {

    /** The Firebase app whose Firestore holds the Servers collection. */
    public e.d.d.d_2 serverRepository;

    @Override
    public void onCreate() {
        super.onCreate();
        // BaseFragment sets view before it adds the presenter as an observer, so view is non-null
        // here.
        view.fetchServers();
    }

    public static void onServersLoaded(ServerListPresenter presenter, List<Server> servers) {
        // A result that arrives after the view is gone is dropped.
        if (presenter.view != null) {
            presenter.view.showServers(servers);
        }
    }

    public static void onServersFailed(ServerListPresenter presenter, Throwable error) {
        // Errors always go to reportError, with no check for a view here.
        presenter.reportError(error);
    }
}
