package unnamed;

/** Joins items with a separator, prefix and postfix (null means none). */
public final class CollectionsKt {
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

    /** The items as a set, keeping their order. */
    public static <T> java.util.Set<T> toSet(Iterable<? extends T> items) {
        java.util.LinkedHashSet<T> set = new java.util.LinkedHashSet<>();
        for (T item : items) {
            set.add(item);
        }
        return set;
    }

    /** A new set of the items and element. */
    public static <T> java.util.Set<T> plus(java.util.Set<? extends T> items, T element) {
        java.util.LinkedHashSet<T> set = new java.util.LinkedHashSet<>(items);
        set.add(element);
        return set;
    }
}
