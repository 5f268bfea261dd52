// Stand-in for EventBus's Subscription (shrunk name i.a.a.q): a the subscriber, b its method, c
// whether it is still active (unregistering clears it).
package i.a.a;

public final class q {
    public final Object a;
    public final o b;
    public volatile boolean c = true;

    public q(Object subscriber, o method) {
        this.a = subscriber;
        this.b = method;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof q && ((q) other).a == a && ((q) other).b.a.equals(b.a);
    }

    @Override
    public int hashCode() {
        // EventBus hashes the subscriber with its own hashCode, not its identity hash.
        return System.identityHashCode(a) * 31 + b.a.hashCode();
    }
}
