// Stand-in for Firebase Firestore's executors (shrunk name e.d.d.o.m0.m): b runs a command where it
// is.
package e.d.d.o.m0;

import java.util.concurrent.Executor;

public final class m {
    public static final Executor b = Runnable::run;

    private m() {
    }
}
