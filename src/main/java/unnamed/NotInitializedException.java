package unnamed;

/** Thrown by build when a message lacks required fields. */
public final class NotInitializedException extends RuntimeException {
    public NotInitializedException() {
        super("Message was missing required fields.");
    }
}
