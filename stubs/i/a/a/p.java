// Stand-in for EventBus's subscriber method finder (shrunk name i.a.a.p), private in the served
// org.greenrobot:eventbus: a finds the public one-argument methods annotated with EventBus's
// @Subscribe (org.greenrobot.eventbus.Subscribe) that the find state's current class declares.
package i.a.a;

import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class p {
    /** Subscriber methods by class; CommonUtils.registerEventBus fills it. */
    public static final Map<Class<?>, List<o>> d = new ConcurrentHashMap<>();

    /** Generated subscriber indexes: none, so every class is scanned. */
    public final List<i.a.a.t.b_2> a_4 = null;
    /** Whether generated indexes are ignored. */
    public final boolean c = false;

    /** A fresh find state. */
    public a c() {
        return new a();
    }

    public void a(a findState) {
        for (Method method : findState.e.getDeclaredMethods()) {
            Subscribe subscribe = method.getAnnotation(Subscribe.class);
            int modifiers = method.getModifiers();
            // EventBus also leaves out abstract, bridge and synthetic methods, but this stub
            // leaves out only static ones.
            if (subscribe == null || !Modifier.isPublic(modifiers) || Modifier.isStatic(modifiers)
                    || method.getParameterTypes().length != 1) {
                // Annotated methods that are not public or do not take exactly one argument are
                // skipped silently here, while EventBus throws for them when strict method
                // verification is on.
                continue;
            }
            Class<?> eventType = method.getParameterTypes()[0];
            if (findState.a(method, eventType)) {
                findState.a.add(new o(method, subscribe.threadMode(), eventType));
            }
        }
    }

    /** The methods that findState collected. */
    public List<o> b(a findState) {
        return new ArrayList<>(findState.a);
    }

    /** A scan from a class up through its super classes. */
    public static final class a {
        public final List<o> a = new ArrayList<>();
        private final Set<String> seen = new HashSet<>();
        /** The class being scanned; null when done. */
        public Class<?> e;
        /** Whether super classes are skipped. */
        public boolean f;
        /** Index info of the class being scanned. */
        public i.a.a.t.a g;

        /** Whether the method is new, that is not overridden by a class scanned before. */
        public boolean a(Method method, Class<?> eventType) {
            return seen.add(method.getName() + ">" + eventType.getName());
        }

        /** Moves to the super class, stopping at the platform's classes. */
        public void c() {
            e = f ? null : e.getSuperclass();
            String name = e == null ? "" : e.getName();
            if (name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                    || name.startsWith("androidx.")) {
                e = null;
            }
        }
    }
}
