/*
 * Gives an Iterable's size when it is a Collection, and otherwise the caller's default, without
 * iterating.
 */
package unnamed;

import java.util.Collection;

/** Collection helpers. */
public final class ListUtils {
    private ListUtils() {
    }

    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
