/*
 * Checks that ServerEvent equality covers both its server and its boolean flag, and accepts a null
 * server in both the equal and the unequal case.
 */
package app.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

import app.melnerix.vpn.domain.model.Server;

public class ServerEventTest {
    @Test
    public void equalityFollowsValueAndChange() {
        Server tokyo = new Server("Tokyo", "Japan", "10.0.3.1", true, true);
        Server other = new Server("Tokyo", "Japan", "10.0.3.1", true, true);
        assertEquals(new ServerEvent(tokyo, true, null), new ServerEvent(tokyo, true, null));
        assertEquals(new ServerEvent(tokyo, true, null).hashCode(), new ServerEvent(tokyo, true, null).hashCode());
        assertNotEquals(new ServerEvent(tokyo, true, null), new ServerEvent(tokyo, false, null));
        // The two Server objects are built from identical arguments, yet their events must differ,
        // so ServerEvent equality does not reduce to these constructor values.
        assertNotEquals(new ServerEvent(tokyo, true, null), new ServerEvent(other, true, null));
        // A null server on both sides compares equal without throwing.
        assertEquals(new ServerEvent(null, false, null), new ServerEvent(null, false, null));
        assertNotEquals(new ServerEvent(null, true, null), new ServerEvent(tokyo, true, null));
    }
}
