package app.blt.vpn.ui.servers;

import app.melnerix.vpn.domain.model.Server;

import vpn.client.app.common.base.BaseView;

import java.util.List;

/**
 * Takes the full server list to display; the fragment hands it unchanged to each tab.
 */
public interface ServerListView extends BaseView {
    void showServers(List<Server> list);
}
