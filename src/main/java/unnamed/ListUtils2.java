package unnamed;

import java.util.Collection;

/** Collection helpers. */
public final class ListUtils2 {
    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
