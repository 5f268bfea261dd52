// Stand-in for EventBus's SubscriberInfoIndex (shrunk name i.a.a.t.b_2): a generated index.
package i.a.a.t;

public interface b_2 {
    a a(Class<?> subscriberClass);
}
