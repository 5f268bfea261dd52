/*
 * Pairs a server value, which may be null, with a change flag, and gives the pair value-based
 * equality, hashing and text.
 */
package app.events;

import app.melnerix.vpn.domain.model.Server;
import kotlin.jvm.internal.Intrinsics;

public final class ServerEvent {
    public final Server value;
    public final boolean change;

    public ServerEvent(Server value, boolean change, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this.value = value;
        this.change = change;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ServerEvent)) return false;

        ServerEvent that = (ServerEvent) other;
        // areEqual treats two null servers as equal.
        if (!Intrinsics.areEqual(this.value, that.value))
            return false;
        if (that.change != this.change)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the server hash, plus 1 for a true flag, so a null server with
        // change true hashes to 1.
        int result = value == null ? 0 : value.hashCode();
        result = result * 31;
        result += change ? 1 : 0;
        return result;
    }

    @Override
    public String toString() {
        return "ServerEvent("+"value="+value+", "+"change="+change+")";
    }

}
