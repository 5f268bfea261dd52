// Stand-in for Play Billing (the client's broadcast manager, shrunk name e.b.a.a.x): holds the
// receiver of the store's purchase broadcasts.
package e.b.a.a;

import android.content.Context;

public final class x {
    public final Context a;
    public final y b;

    public x(Context context, i_2 listener) {
        this.a = context;
        this.b = new y(this, listener);
    }

    /** Stops receiving the store's broadcasts. */
    public void a() {
        if (b.b) {
            a.unregisterReceiver(b);
            b.b = false;
        }
    }
}
