// Not a stand-in: the shrunk name under which the code calls Timber (served as
// com.jakewharton.timber:timber); each member hands on to the real one.
package j.a;

import timber.log.Timber;

public final class a {
    private a() {
    }

    public static void a(String message) {
        Timber.d(message);
    }

    public static void c(Throwable throwable) {
        Timber.e(throwable);
    }

    public static void d(String message) {
        Timber.i(message);
    }
}
