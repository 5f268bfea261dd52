// Stand-in for EventBus's bus and its registration tables (shrunk name i.a.a.c_2), which the served
// org.greenrobot:eventbus keeps private: CommonUtils.registerEventBus fills them through j, f posts.
package i.a.a;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.greenrobot.eventbus.ThreadMode;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;

public final class c_2 {
    private static final c_2 DEFAULT = new c_2();

    /** Subscriptions by event type. */
    public final Map<Class<?>, List<q>> a_4 = new HashMap<>();
    /** Event types by subscriber. */
    public final Map<Object, List<Class<?>>> b = new HashMap<>();
    public final p i_4 = new p();
    public final Logger r = new Logger();

    public static c_2 b() {
        return DEFAULT;
    }

    /** Subscribes one method of subscriber; the caller holds this bus's lock. */
    public void j(Object subscriber, o method) {
        List<q> subscriptions = a_4.computeIfAbsent(method.c, type -> new CopyOnWriteArrayList<>());
        q subscription = new q(subscriber, method);
        if (subscriptions.contains(subscription)) {
            throw new e_2("Subscriber " + subscriber.getClass() + " already registered to event " + method.c);
        }
        subscriptions.add(subscription);
        b.computeIfAbsent(subscriber, key -> new ArrayList<>()).add(method.c);
    }

    /**
     * Posts event to each subscription whose event type it is an instance of: on the posting
     * thread, or on the main thread for a MAIN method when posted from elsewhere.
     */
    public void f(Object event) {
        // Unlike EventBus, no NoSubscriberEvent is posted when nothing matches.
        List<q> matching = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<Class<?>, List<q>> entry : a_4.entrySet()) {
                if (entry.getKey().isInstance(event)) {
                    matching.addAll(entry.getValue());
                }
            }
        }
        for (q subscription : matching) {
            Runnable call = () -> invoke(subscription, event);
            // BACKGROUND and ASYNC run on the posting thread here, and MAIN_ORDERED runs at once
            // from the main thread, where EventBus queues it.
            boolean main = subscription.b.b == ThreadMode.MAIN || subscription.b.b == ThreadMode.MAIN_ORDERED;
            if (main && Looper.myLooper() != Looper.getMainLooper()) {
                new Handler(Looper.getMainLooper()).post(call);
            } else {
                call.run();
            }
        }
    }

    /** Like EventBus, a subscriber's exception is logged, not thrown at the poster. */
    private void invoke(q subscription, Object event) {
        if (!subscription.c) {
            return;
        }
        try {
            subscription.b.a.invoke(subscription.a, event);
        } catch (InvocationTargetException e) {
            // Only logged; EventBus by default also posts a SubscriberExceptionEvent.
            r.a(Level.SEVERE, "Could not dispatch event: " + event.getClass() + " to subscribing class "
                    + subscription.a.getClass() + ": " + e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Unexpected exception", e);
        }
    }

    /** EventBus's log. */
    public static final class Logger {
        public void a(Level level, String message) {
            Log.println(level.intValue() >= Level.SEVERE.intValue() ? Log.ERROR
                    : level.intValue() >= Level.WARNING.intValue() ? Log.WARN : Log.INFO, "EventBus", message);
        }
    }
}
