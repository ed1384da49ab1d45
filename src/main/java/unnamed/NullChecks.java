package unnamed;

/** Null checks that throw. */
public final class NullChecks {
    private NullChecks() {}

    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
