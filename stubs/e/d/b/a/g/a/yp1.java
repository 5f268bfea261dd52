// Stand-in for Google Mobile Ads' background update future (shrunk name e.d.b.a.g.a.yp1), which no
// registry here serves: a plain FutureTask.
package e.d.b.a.g.a;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class yp1 extends FutureTask<Void> {
    public yp1(Callable<Void> work) {
        super(work);
    }
}
