package unnamed;

/** Builds strings from parts. */
public final class PathBuilderFactory {
    public static String appendAll(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
