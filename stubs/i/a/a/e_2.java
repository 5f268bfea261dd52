// Stand-in for the shrunk name (i.a.a.e_2) of EventBus's EventBusException: it is the served one.
package i.a.a;

import org.greenrobot.eventbus.EventBusException;

public class e_2 extends EventBusException {
    public e_2(String message) {
        super(message);
    }
}
