/*
 * Holds an immutable VPN server record with name, country, ip, premium and status. All values are
 * fixed at construction.
 */
package app.melnerix.vpn.domain.model;

/**
 * A VPN server of the Servers collection: the list shows name and country, the query keeps those
 * with status true ordered by premium, and the tunnel connects to ip.
 */
public final class Server {
    public final String name;
    public final String country;
    public final String ip;
    public final boolean premium;
    public final boolean status;

    public Server(String name, String country, String ip, boolean premium, boolean status) {
        this.name = name;
        this.country = country;
        this.ip = ip;
        this.premium = premium;
        this.status = status;
    }
}
