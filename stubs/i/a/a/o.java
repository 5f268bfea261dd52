// Stand-in for EventBus's SubscriberMethod (shrunk name i.a.a.o), whose fields the served
// org.greenrobot:eventbus keeps package-private: a the method, b its thread mode, c its event type.
package i.a.a;

import org.greenrobot.eventbus.ThreadMode;

import java.lang.reflect.Method;

public final class o {
    public final Method a;
    public final ThreadMode b;
    public final Class<?> c;

    /**
     * Unlike EventBus's SubscriberMethod, this stub keeps no priority or sticky flag.
     */
    public o(Method method, ThreadMode threadMode, Class<?> eventType) {
        this.a = method;
        this.b = threadMode;
        this.c = eventType;
    }
}
