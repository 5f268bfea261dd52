/*
 * Draws one server tab as a column of text rows rebuilt from the servers list, with a progress
 * view shown while loading is true. Its owner pushes data in through setLoading and showServers,
 * which may come before the view exists; render then does nothing, and onViewCreated draws the
 * saved state later. A tapped row posts a ServerEvent for its server and then the action that
 * shows Home.
 */
package vpn.client.app.ui.servers.tab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import app.blt.vpn.R;
import app.events.FragmentAction;
import app.events.ServerEvent;
import app.melnerix.vpn.domain.model.Server;
import app.util.CommonUtils;

/**
 * One tab of the server list (EXTRA_SCREEN names it): a row per server, and a progress bar until
 * the servers come. Choosing a row posts its ServerEvent and closes the list.
 */
public final class ServerTabFragment extends Fragment {
    public static final String EXTRA_SCREEN = "EXTRA_SCREEN";

    public String screen;
    public List<Server> servers = new ArrayList<>();
    public boolean loading = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment was made without arguments, so its creator must
        // pass a Bundle; a Bundle without EXTRA_SCREEN just leaves screen null.
        screen = requireArguments().getString(EXTRA_SCREEN);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_server_tab, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        render();
    }

    public void setLoading(boolean isLoading) {
        loading = isLoading;
        render();
    }

    /** Shown servers end the loading. */
    public void showServers(List<Server> list) {
        // The list is kept by reference, not copied, so later changes to it show only on the next
        // render.
        servers = list;
        loading = false;
        render();
    }

    private void render() {
        View view = getView();
        // Before onCreateView, or after the view is gone, there is nothing to draw; the fields
        // still hold the latest state for onViewCreated.
        if (view == null) {
            return;
        }
        view.findViewById(R.id.progress).setVisibility(loading ? View.VISIBLE : View.GONE);
        LinearLayout rows = view.findViewById(R.id.serverRows);
        // Rows are rebuilt from scratch each time, so an empty list leaves only the progress view,
        // if loading.
        rows.removeAllViews();
        for (Server server : servers) {
            TextView row = (TextView) getLayoutInflater().inflate(R.layout.item_server, rows, false);
            // Premium servers use their own format string, and both strings get the name and then
            // the country as arguments.
            row.setText(getString(server.premium ? R.string.server_row_premium : R.string.server_row, server.name, server.country));
            row.setOnClickListener(clicked -> {
                // Posted in this order: the chosen server first, then the action that returns to
                // Home.
                CommonUtils.postEvent(this, new ServerEvent(server, true, null));
                CommonUtils.postEvent(this, FragmentAction.showHomeAction);
            });
            rows.addView(row);
        }
    }
}
