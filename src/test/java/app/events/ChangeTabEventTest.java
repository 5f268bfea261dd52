/*
 * Checks that ChangeTabEvent equality and hashCode follow tabIndex alone, that an event never
 * equals its string form, and that DEFAULT holds index 1.
 */
package app.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class ChangeTabEventTest {
    @Test
    public void equalityAndHashFollowTheIndexAndDefaultSelectsOne() {
        assertEquals(new ChangeTabEvent(2), new ChangeTabEvent(2));
        assertEquals(new ChangeTabEvent(2).hashCode(), new ChangeTabEvent(2).hashCode());
        assertNotEquals(new ChangeTabEvent(2), new ChangeTabEvent(0));
        assertNotEquals(new ChangeTabEvent(2), "ChangeTabEvent(tabIndex=2)");
        assertEquals(1, ChangeTabEvent.DEFAULT.tabIndex);
        assertEquals(new ChangeTabEvent(1), ChangeTabEvent.DEFAULT);
    }
}
