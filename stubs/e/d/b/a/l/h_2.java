// Stand-in for the Task type that Firebase hands back (shrunk name e.d.b.a.l.h_2): a result that
// arrives later, or the exception that stopped it. c0 is the one implementation.
package e.d.b.a.l;

public abstract class h_2<T> {
    /** Whether the task finished with a result. */
    public abstract boolean k();

    /** The exception the task failed with, or null. */
    public abstract Exception g();

    /** The result; throws when the task is not finished or failed. */
    public abstract T h();
}
