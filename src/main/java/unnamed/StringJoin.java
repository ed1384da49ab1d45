/* Joins strings in order. */
package unnamed;

public final class StringJoin {
    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        // No parts give an empty string; a null part appends the text "null".
        for (String part : parts) builder.append(part);
        return builder.toString();
    }
}
