package vpn.client.core.domain.repository;

/** The app's user data, kept in the "users" collection of Firestore. */
public interface UserRepository {
}
