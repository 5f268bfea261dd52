package app.billing.play;

import app.melnerix.vpn.domain.model.User;
import app.util.CommonUtils;

import e.d.d.o.l;
import e.d.d.o.o;
import e.d.d.o.s;

import io.reactivex.ObservableEmitter;

import vpn.client.core.domain.repository.UserRepository;

/** The user repository on Firestore: a user's document in "users" is keyed by the email. */
public class FirestoreUserRepository implements UserRepository {

    /**
     * Emits the user's document mapped by User.fromFirebase, at once and after each change to it,
     * until the subscriber disposes, which removes the listener.
     */
    public static void listenUser(User user, ObservableEmitter<User> emitter) {
        o component = e.d.d.d_2.d().d.a(o.class);
        l firestore;
        synchronized (component) {
            firestore = component.a.computeIfAbsent("(default)",
                    name -> l.b(component.c_5, component.b, component.d, name, component, component.e));
        }
        s registration = firestore.a("users").e(user.getEmail()).addSnapshotListener((snapshot, error) -> {
            ObservableEmitter<User> listener = CommonUtils.checkEmitter(emitter);
            if (listener != null && error != null) {
                listener.onError(error);
            } else if (listener != null) {
                listener.onNext(User.Companion.fromFirebase(snapshot));
            }
        });
        emitter.setCancellable(registration::remove);
    }
}
