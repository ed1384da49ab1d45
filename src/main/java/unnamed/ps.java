package unnamed;

/** Joins items with a separator, prefix and postfix (null means none). */
public final class ps {
    public static String d0(Iterable items, String separator, String prefix, String postfix, Object transform, int defaults) {
        StringBuilder sb = new StringBuilder(prefix != null ? prefix : "");
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                sb.append(separator);
            }
            sb.append(item);
            first = false;
        }
        return sb.append(postfix != null ? postfix : "").toString();
    }
}
