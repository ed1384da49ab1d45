/*
 * Throws IllegalArgumentException with the given message; a never returns normally.
 */
package unnamed;

/** Precondition failure. */
public final class ArgumentFailure {
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
