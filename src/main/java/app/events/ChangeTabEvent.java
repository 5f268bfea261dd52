/*
 * A value object carrying a tab index, with equality, hash and text based only on that index;
 * DEFAULT holds index 1.
 */
package app.events;

public final class ChangeTabEvent {
    public static final ChangeTabEvent DEFAULT = new ChangeTabEvent(1);
    public final int tabIndex;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChangeTabEvent)) return false;

        ChangeTabEvent that = (ChangeTabEvent) other;
        if (that.tabIndex == this.tabIndex)
            return true;

        return false;
    }

    @Override
    public int hashCode() {
        // Returning the index keeps equal events at equal hashes: two events for tab 2 both hash
        // to 2.
        return tabIndex;
    }

    @Override
    public String toString() {
        return "ChangeTabEvent("+"tabIndex="+tabIndex+")";
    }

    public ChangeTabEvent(int tabIndex) {
        this.tabIndex = tabIndex;
    }

}
