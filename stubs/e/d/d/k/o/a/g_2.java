// Stand-in for Firebase Auth's request runner (shrunk name e.d.d.k.o.a.g_2): d prepares a request
// (nothing to prepare in memory), e runs it and gives its task, already complete.
package e.d.d.k.o.a;

import e.d.b.a.l.c0;
import e.d.b.a.l.h_2;

public final class g_2 {
    public c1 d(c1 request) {
        return request;
    }

    public h_2<Object> e(c1 prepared, c1 request) {
        // The task is complete before this returns; Firebase Auth completes it later, after its
        // server answers.
        c0<Object> task = new c0<>();
        Object result;
        try {
            synchronized (prepared.app) {
                result = prepared.run();
            }
        } catch (Exception refused) {
            task.setException(refused);
            return task;
        }
        task.m(result);
        return task;
    }
}
