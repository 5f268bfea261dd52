// Stand-in for Google Mobile Ads' debug-logging state (shrunk name e.d.b.a.g.a.ro), which no
// registry here serves: f whether the app may log ad debug output (a debuggable app), c whether it
// is enabled, guarded by the lock b.
package e.d.b.a.g.a;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class ro {
    public static final Object b = new Object();
    public static boolean c;

    private ro() {
    }

    public static boolean f(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
