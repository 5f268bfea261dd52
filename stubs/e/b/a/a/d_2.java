// Stand-in for Play Billing (BillingClientImpl, shrunk name e.b.a.a.d_2): binds to the store
// stand-in (com.android.vending.billing.PlayStore), runs calls on its executor and reports to the
// state and purchases listeners on the main thread.
package e.b.a.a;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.ResultReceiver;
import android.text.TextUtils;

import com.android.vending.billing.PlayStore;

import e.d.b.a.g.k.b_2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

public class d_2 extends c_2 {
    /** Connection state: 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int a;
    /** Library version the store is told. */
    public final String b = "stand-in";
    /** Broadcast manager, holding the purchases listener. */
    public final x d;
    public final Context e_4;
    /** The bound store, null while unbound. */
    public PlayStore f;
    public a g;
    /** What the store supports: subscriptions, their update, extra buy params, API 9 (acknowledge). */
    public boolean h;
    public boolean i;
    public boolean j;
    public boolean l;
    /** Pending purchases enabled. */
    public final boolean p;
    public ExecutorService q;
    /** Account name: none. */
    public String r;
    /** Gets the purchase screen's answer (ProxyBillingActivity) for the purchases listener. */
    public final ResultReceiver s;
    private final Handler main = new Handler(Looper.getMainLooper());

    public d_2(boolean enablePendingPurchases, Context context, i_2 listener) {
        this.p = enablePendingPurchases;
        this.e_4 = context.getApplicationContext();
        this.d = new x(e_4, listener);
        this.s = new ResultReceiver(main) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                g_2.a result = g_2.a();
                result.a = resultCode;
                result.b = b_2.g(resultData, "BillingClient");
                d.b.a.a(result.a(), h_2.fromBundle(resultData));
            }
        };
        // The device the client runs on has the store stand-in, so the client finds its service.
        PlayStore.current();
    }

    @Override
    public boolean a() {
        return a == 2 && f != null && g != null;
    }

    @Override
    public h_2.a b(String skuType) {
        if (!a()) {
            return new h_2.a(null);
        }
        if (TextUtils.isEmpty(skuType)) {
            b_2.h("BillingClient", "Please provide a valid SKU type.");
            return new h_2.a(null);
        }
        // One store call with no package name or continuation token in this stub, unlike Play
        // Billing, which keeps calling getPurchases while a continuation token comes back.
        return new h_2.a(h_2.fromBundle(f.getPurchases(skuType)));
    }

    /** Hands a result to the purchases listener on the main thread. */
    public void c(g_2 result) {
        onMain(() -> d.b.a.a(result, null));
    }

    /**
     * Runs the call on the client's executor, or gives null when it takes no calls. The executor
     * runs each call at once on the calling thread, so none outlives its timeout.
     */
    public <T> Future<T> d(Callable<T> callable, long timeoutMillis, Runnable onTimeout) {
        // timeoutMillis and onTimeout are never used in this stub; Play Billing runs the call on a
        // background executor and, if it is still running near the timeout, cancels it and runs
        // onTimeout.
        if (q == null) {
            q = new CallerThreadExecutor();
        }
        try {
            return q.submit(callable);
        } catch (Exception e) {
            b_2.h("BillingClient", "Async task throws exception " + e);
            return null;
        }
    }

    /** The result when the executor took no call. */
    public g_2 f() {
        return a == 0 || a == 3 ? v.m : v.k;
    }

    public void onMain(Runnable runnable) {
        main.post(runnable);
    }

    /** The connection to the store's service; reports setup to the state listener d until ended (c). */
    public final class a implements ServiceConnection {
        public final Object b = new Object();
        public boolean c;
        public e_2 d;

        public a(e_2 listener, Object marker) {
            this.d = listener;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            b_2.e("BillingClient", "Billing service connected.");
            // The store comes from PlayStore.current() and the IBinder is ignored in this stub,
            // unlike Play Billing, which wraps the binder the system hands over.
            PlayStore store = PlayStore.current();
            f = store;
            g_2 result;
            if (store.isBillingSupported(3, "inapp") == 0) {
                h = store.isBillingSupported(3, "subs") == 0;
                i = store.isBillingSupported(5, "subs") == 0;
                j = store.isBillingSupported(6, "subs") == 0;
                l = store.isBillingSupported(9, "subs") == 0;
                d_2.this.a = 2;
                result = v.l;
            } else {
                d_2.this.a = 0;
                result = v.c;
            }
            onMain(() -> {
                synchronized (b) {
                    if (!c && d != null) {
                        d.b(result);
                    }
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            b_2.h("BillingClient", "Billing service disconnected.");
            f = null;
            d_2.this.a = 0;
            synchronized (b) {
                if (d != null) {
                    d.c();
                }
            }
        }
    }

    private static final class CallerThreadExecutor extends AbstractExecutorService {
        private volatile boolean shutdown;

        @Override
        public void execute(Runnable command) {
            if (shutdown) {
                throw new RejectedExecutionException("Executor is shut down.");
            }
            command.run();
        }

        @Override
        public void shutdown() {
            shutdown = true;
        }

        @Override
        public List<Runnable> shutdownNow() {
            shutdown = true;
            return Collections.emptyList();
        }

        @Override
        public boolean isShutdown() {
            return shutdown;
        }

        @Override
        public boolean isTerminated() {
            return shutdown;
        }

        @Override
        public boolean awaitTermination(long timeout, TimeUnit unit) {
            return true;
        }
    }
}
