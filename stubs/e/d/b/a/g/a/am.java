// Stand-in for the Google Mobile Ads statics under the shrunk name e.d.b.a.g.a.am, which no
// registry here serves: log calls (f4 debug, n4 info, o4 warning), O2 logs a failed background
// update, T3 the package that offers custom tabs.
package e.d.b.a.g.a;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.util.Log;

import java.util.List;
import java.util.concurrent.ExecutionException;

public final class am {
    private static final String TAG = "Ads";

    private am() {
    }

    public static void f4(String message) {
        Log.d(TAG, message);
    }

    public static void n4(String message) {
        Log.i(TAG, message);
    }

    public static void o4(String message) {
        Log.w(TAG, message);
    }

    public static void O2(yp1 update, String name) {
        if (!update.isDone()) {
            return;
        }
        try {
            update.get();
        } catch (ExecutionException | InterruptedException e) {
            Log.w(TAG, name + " failed", e);
        }
    }

    /** The package of the first app whose service offers custom tabs, or null. */
    public static String T3(Context context) {
        Intent service = new Intent("android.support.customtabs.action.CustomTabsService");
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(service, 0);
        for (ResolveInfo info : services) {
            if (info.serviceInfo != null) {
                return info.serviceInfo.packageName;
            }
        }
        return null;
    }
}
