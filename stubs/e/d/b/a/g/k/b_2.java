// Stand-in for Play Billing (its log and bundle helper, shrunk name e.d.b.a.g.k.b_2): logs and
// reads the response code and debug message out of the store's answers.
package e.d.b.a.g.k;

import android.os.Bundle;
import android.util.Log;

public final class b_2 {
    private b_2() {
    }

    /** The response code a store answer carries: 0 when it names none, 6 (error) when unreadable. */
    public static int a(Bundle bundle, String tag) {
        if (bundle == null) {
            h(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null) {
            return 0;
        }
        if (code instanceof Integer) {
            return (Integer) code;
        }
        h(tag, "Unexpected type for bundle response code: " + code.getClass().getName());
        return 6;
    }

    /** The debug message a store answer carries, or "" when it has none. */
    public static String g(Bundle bundle, String tag) {
        if (bundle == null) {
            h(tag, "Unexpected null bundle received!");
            return "";
        }
        Object message = bundle.get("DEBUG_MESSAGE");
        return message == null ? "" : message.toString();
    }

    public static void e(String tag, String message) {
        Log.v(tag, message);
    }

    public static void h(String tag, String message) {
        Log.w(tag, message);
    }
}
