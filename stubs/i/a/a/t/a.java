// Stand-in for EventBus's SubscriberInfo (shrunk name i.a.a.t.a): a generated index's entry for
// one class.
package i.a.a.t;

import i.a.a.o;

/**
 * Unlike EventBus's SubscriberInfo, this stub has no shouldCheckSuperclass.
 */
public interface a {
    o[] a();

    Class<?> b();

    a c();
}
