// Stand-in for OneSignal push (its shrunk class e.e.h2), which no registry here serves: it keeps
// the log levels, the settings and what init was given, and delivers no notifications.
package e.e;

import android.content.Context;

public final class h2 {
    /** Log level. */
    public enum p { NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE }

    /** How a notification shows while the app is open. */
    public enum s { None, InAppAlert, Notification }

    /** Init settings: a the context, b and c the opened and received handlers. */
    public static final class g_2 {
        public Context a;
        public Object b;
        public Object c;
        public boolean g;
        public boolean i;
        public s j = s.InAppAlert;

        public g_2(Context context, Object marker) {
            this.a = context;
        }
    }

    /** Log level for the visual log. */
    public static p f = p.NONE;
    /** Log level for logcat. */
    public static p g = p.WARN;
    public static g_2 L = new g_2(null, null);

    public static Context appContext;
    public static String googleProjectNumber;
    public static String appId;

    private h2() {
    }

    public static void v(Context context, String projectNumber, String oneSignalAppId,
                         Object openedHandler, Object receivedHandler) {
        appContext = context.getApplicationContext();
        googleProjectNumber = projectNumber;
        appId = oneSignalAppId;
        L.b = openedHandler;
        L.c = receivedHandler;
    }
}
