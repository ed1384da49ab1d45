package unnamed;

/** A sign-in or backend failure whose message can be shown to the user; kind tells where it came from. */
public class AuthException extends Exception {
    public final int kind;

    public AuthException(String message) {
        this(message, null, 0);
    }

    public AuthException(String message, Throwable cause) {
        this(message, cause, 0);
    }

    public AuthException(String message, Throwable cause, int kind) {
        super(message, cause);
        this.kind = kind;
    }
}
