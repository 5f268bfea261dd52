package app.billing.play;

import vpn.client.core.domain.repository.UserRepository;

/** The user repository on Firestore: a user's document in "users" is keyed by the email. */
public class FirestoreUserRepository implements UserRepository {
}
