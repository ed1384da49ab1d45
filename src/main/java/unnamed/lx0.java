package unnamed;

/** Precondition failure. */
public final class lx0 {
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
