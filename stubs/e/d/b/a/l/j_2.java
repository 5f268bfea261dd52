// Stand-in for Firebase's task executors (shrunk name e.d.b.a.l.j_2): a runs each command on the
// main looper, where Firebase delivers its callbacks.
package e.d.b.a.l;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class j_2 {
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);

    private j_2() {
    }
}
