package unnamed;

/** String helpers. */
public final class Strings {
    private Strings() {
    }

    public static String concat(String prefix, Object value, String suffix) {
        // Uses Java string concatenation, so a null value becomes "null".
        return prefix + value + suffix;
    }
}
