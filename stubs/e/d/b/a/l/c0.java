// Stand-in for Firebase's Task implementation (shrunk name e.d.b.a.l.c0): completes once, with
// m(result) or setException, and runs each completion listener on the executor given with it.
package e.d.b.a.l;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class c0<T> extends h_2<T> {
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception failure;

    /** Adds a completion listener; a listener added after completion still runs, on its executor. */
    public c0<T> b(Executor executor, d_2<T> listener) {
        Runnable call = () -> executor.execute(() -> listener.a(this));
        synchronized (this) {
            if (!complete) {
                waiting.add(call);
                return this;
            }
        }
        call.run();
        return this;
    }

    /** Completes the task with a result. */
    public void m(T value) {
        finish(value, null);
    }

    /**
     * A null exception is accepted here and leaves the task counted as successful, whereas
     * Firebase's Task rejects a null exception.
     */
    public void setException(Exception exception) {
        finish(null, exception);
    }

    private void finish(T value, Exception exception) {
        List<Runnable> calls;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            failure = exception;
            calls = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable call : calls) {
            call.run();
        }
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    @Override
    public synchronized boolean k() {
        return complete && failure == null;
    }

    @Override
    public synchronized Exception g() {
        return failure;
    }

    @Override
    public synchronized T h() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (failure != null) {
            // A plain RuntimeException wraps the failure here; Firebase throws
            // RuntimeExecutionException, which is a subclass of it.
            throw new RuntimeException(failure);
        }
        return result;
    }
}
