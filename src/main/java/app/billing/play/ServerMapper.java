/*
 * Maps each document of a server query snapshot to an immutable Server, keeping the snapshot's
 * order.
 */
package app.billing.play;

import java.util.ArrayList;
import java.util.List;

import app.melnerix.vpn.domain.model.Server;
import e.d.d.o.g_2;
import e.d.d.o.y;

/** Turns a snapshot of the Servers query into servers, in the snapshot's order. */
public final class ServerMapper {

    private ServerMapper() {
    }

    /** A document whose text field is not a String fails the whole list. */
    public static List<Server> mapServers(y snapshot) {
        List<Server> servers = new ArrayList<>();
        for (g_2 document : snapshot) {
            // Boolean.TRUE.equals turns a missing or non-Boolean premium or status field into
            // false instead of failing.
            servers.add(new Server(document.e("name"), document.e("country"), document.e("ip"),
                    Boolean.TRUE.equals(document.get("premium")), Boolean.TRUE.equals(document.get("status"))));
        }
        return servers;
    }
}
