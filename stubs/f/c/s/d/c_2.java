// Stand-in for RxJava 2's blocking first-item observer (shrunk name f.c.s.d.c_2), whose fields the
// code reads and RxJava keeps private: a latch that opens at the first item (b), the error (c) or
// completion; e() disposes the upstream.
package f.c.s.d;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.CountDownLatch;

/**
 * There is no blockingGet: callers wait on the latch and read b and c, as RxJava's observer does
 * inside blockingGet.
 */
public final class c_2 extends CountDownLatch implements Observer<Object> {
    public Object b;
    public Throwable c;
    private Disposable upstream;
    private volatile boolean disposed;

    public c_2() {
        super(1);
    }

    public void e() {
        disposed = true;
        if (upstream != null) {
            upstream.dispose();
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        upstream = d;
        if (disposed) {
            d.dispose();
        }
    }

    @Override
    public void onNext(Object value) {
        if (b == null) {
            b = value;
            upstream.dispose();
            countDown();
        }
    }

    @Override
    public void onError(Throwable error) {
        if (b == null) {
            c = error;
        }
        countDown();
    }

    @Override
    public void onComplete() {
        countDown();
    }
}
