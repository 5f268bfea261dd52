// Stand-in for Firebase Firestore's snapshot listener: hears each snapshot (value) or the error.
package e.d.d.o;

public interface EventListener<T> {
    void onEvent(T value, Exception error);
}
