package listeners;

/** Told when the stats SDK has started and when the device registration was sent. */
public interface SdkListener {
    default void onStart() {
    }

    default void onRegistered() {
    }
}
