// Not a stand-in: the shrunk name under which the code calls RxJava 2's ObjectHelper (served as
// io.reactivex.rxjava2:rxjava); each member hands on to the real one.
package f.c.s.b;

import io.reactivex.internal.functions.ObjectHelper;

public final class b_2 {
    private b_2() {
    }

    public static <T> T a(T object, String message) {
        return ObjectHelper.requireNonNull(object, message);
    }

    public static int b(int value, String paramName) {
        return ObjectHelper.verifyPositive(value, paramName);
    }
}
