package unnamed;

/** An AuthException that wraps another failure, or carries a message of its own. */
public class AuthWrappedException extends AuthException {
    public AuthWrappedException(Throwable cause) {
        super(cause == null ? null : cause.toString(), cause);
    }

    public AuthWrappedException(String message, Throwable cause) {
        super(message, cause);
    }
}
