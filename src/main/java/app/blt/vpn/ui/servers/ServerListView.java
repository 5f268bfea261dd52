package app.blt.vpn.ui.servers;

import app.melnerix.vpn.domain.model.Server;

import shared.app.core.common.mvp.BaseView;

import java.util.List;

/**
 * Takes the full server list to display; the fragment hands it unchanged to each tab.
 */
public interface ServerListView extends BaseView {
    void showServers(List<Server> list);

    /** Loads the servers; the presenter asks for it once it is created. */
    void fetchServers();
}
