/*
 * Reads and writes users, purchase state and records in Firestore. All access goes through
 * firestore(), which returns one shared instance per process. Documents are addressed by the
 * user's email, so two users can share a document only if they share an email. listenUser streams
 * the user document into an Rx emitter. The static premium helpers return the purchases that the
 * billing chain should pass on, which is empty after a clear and one purchase after a save.
 */
package app.billing.play;

import app.ads.AdPlacement;
import app.melnerix.vpn.domain.model.User;
import app.util.CommonUtils;

import e.b.a.a.h_2;
import e.d.d.o.a0;
import e.d.d.o.g_2;
import e.d.d.o.l;
import e.d.d.o.o;
import e.d.d.o.s;

import io.reactivex.ObservableEmitter;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import vpn.client.core.domain.repository.UserRepository;

/** The user repository on Firestore: a user's document in "users" is keyed by the email. */
public class FirestoreUserRepository implements UserRepository {

    /**
     * Emits the user's document mapped by User.fromFirebase, at once and after each change to it,
     * until the subscriber disposes, which removes the listener.
     */
    public static void listenUser(User user, ObservableEmitter<User> emitter) {
        // The listener is registered before anything is emitted, and Firestore delivers the
        // current document first and then each change.
        s registration = firestore().a("users").e(user.getEmail()).addSnapshotListener((snapshot, error) -> {
            // When checkEmitter returns null, neither branch runs, so nothing reaches the emitter
            // from this callback.
            ObservableEmitter<User> listener = CommonUtils.checkEmitter(emitter);
            if (listener != null && error != null) {
                listener.onError(error);
            } else if (listener != null) {
                listener.onNext(User.Companion.fromFirebase(snapshot));
            }
        });
        // Tying removal to cancellation means that disposing the subscription detaches the
        // listener. Without this, snapshots would keep arriving after disposal.
        emitter.setCancellable(registration::remove);
    }

    // Billing: what PlayBillingManager reads and writes.

    public static User userFromSnapshot(g_2 snapshot) {
        return User.Companion.fromFirebase(snapshot);
    }

    /**
     * Records an event of that type for the signed-in user in "records": its data and two counts.
     * Without a signed-in user nothing is recorded.
     */
    public void saveRecord(AdPlacement type, Object data, long count1, long count2) {
        // The draft is the locally kept signed-in user, so records are only written after sign-in
        // has saved one.
        User user = User.Companion.getDraft();
        if (user == null) {
            return;
        }
        Map<String, Object> record = new HashMap<>();
        record.put("email", user.getEmail());
        record.put("type", type.name());
        record.put("data", String.valueOf(data));
        record.put("count1", count1);
        record.put("count2", count2);
        // Each record gets a fresh random UUID as its document id, so repeated calls add new
        // documents and never overwrite one.
        firestore().a("records").e(UUID.randomUUID().toString()).b(record, a0.c);
    }

    /** saveRecord with Kotlin's default arguments: mask bit 4 leaves count1 at 0, bit 8 count2. */
    public static void saveRecordDefault(FirestoreUserRepository repository, AdPlacement type, Object data,
            long count1, long count2, int mask) {
        // For example, mask 4 gives saveRecord(type, data, 0, count2), mask 8 gives
        // saveRecord(type, data, count1, 0), and mask 12 zeroes both counts. Other bits are
        // ignored.
        repository.saveRecord(type, data, (mask & 4) != 0 ? 0L : count1, (mask & 8) != 0 ? 0L : count2);
    }

    /** Merges map (the deleted "premium" field) into the user's document; emits no purchase on. */
    public static List<h_2> clearPremium(User user, Map<String, Object> map) {
        // The write is only started and not awaited, so the empty list is returned before
        // Firestore has stored the change.
        firestore().a("users").e(user.getEmail()).b(map, a0.d);
        return Collections.emptyList();
    }

    /** Merges map (the purchase as "premium") into the user's document; emits the purchase on. */
    public static List<h_2> savePremium(User user, Map<String, Object> map, h_2 purchase) {
        // As in clearPremium, the purchase is returned at once, whether or not the write later
        // succeeds.
        firestore().a("users").e(user.getEmail()).b(map, a0.d);
        return Collections.singletonList(purchase);
    }

    /**
     * Looks up the Firestore component of the default Firebase app and keeps one instance in its
     * map under "(default)". The first call creates that instance and later calls get the same
     * one. The lock on the component stops two threads from both creating it.
     */
    public static l firestore() {
        o component = e.d.d.d_2.d().d.a(o.class);
        synchronized (component) {
            return component.a.computeIfAbsent("(default)",
                    name -> l.b(component.c_5, component.b, component.d, name, component, component.e));
        }
    }
}
