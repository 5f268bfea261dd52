// Not a stand-in: the shrunk name under which the code calls RxJava 2's ExceptionHelper (served as
// io.reactivex.rxjava2:rxjava); each member hands on to the real one.
package f.c.s.h;

import io.reactivex.internal.util.ExceptionHelper;

public final class b_2 {
    private b_2() {
    }

    public static RuntimeException c(Throwable error) {
        return ExceptionHelper.wrapOrThrow(error);
    }
}
