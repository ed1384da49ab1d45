/*
 * Static helpers that throw on every call: an illegal argument, an illegal state, or an unmatched
 * when branch. None of them returns normally.
 */
package unnamed;

/** Argument and state checks that throw. */
public final class Checks {
    private Checks() {
    }

    public static void illegalArgument(String message, Object value) {
        // The value is appended directly after message, so message must supply its own separator.
        throw new IllegalArgumentException(message + value);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwNoWhenBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
