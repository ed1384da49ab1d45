package unnamed;

/** Builds strings from parts. */
public final class PathBuilderFactory {
    public static String appendAll(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** A path builder whose path starts at (x, y). */
    public static PathBuilder newPath(float x, float y) {
        return nx1.h(x, y);
    }

    public static String concat(String first, String second, String third) {
        return nx1.n(first, second, third);
    }

    /** Sets a new node's key hash through setter (nx1.v for any NodeSetter). */
    public static void setKeyHash(int keyHash, Composer composer, NodeSetter setter, Composer same) {
        Predicates.set(setter, composer, keyHash);
        Predicates.finishKeyUpdate(composer);
    }

    /** One step of a data-class hash: (hash + value's hash) * multiplier. */
    public static int mixHash(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
