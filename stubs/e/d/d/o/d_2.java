// Stand-in for Firebase Firestore's one-shot get listener (shrunk name e.d.d.o.d_2): the first
// snapshot completes the result task and removes the registration that the second task holds.
package e.d.d.o;

import e.d.b.a.l.i_2;

public final class d_2 implements EventListener<g_2> {
    private final i_2<g_2> result;
    private final i_2<s> registration;

    /**
     * The source argument is ignored here; Firestore checks it against whether the snapshot came
     * from cache.
     */
    public d_2(i_2<g_2> result, i_2<s> registration, c0 source) {
        this.result = result;
        this.registration = registration;
    }

    @Override
    public void onEvent(g_2 snapshot, Exception error) {
        if (result.a.isComplete()) {
            return;
        }
        registration.a.b(Runnable::run, done -> done.h().remove());
        if (error != null) {
            result.a.setException(error);
        } else {
            result.a.m(snapshot);
        }
    }
}
