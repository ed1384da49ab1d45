/*
 * b0 copies only the non-null items into a new list. i0 copies every item, nulls included, into an
 * insertion-ordered set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Array helpers: b0 keeps the non-null items, i0 makes a set. */
public final class ArraysKt {
    public static List b0(Object[] items) {
        List list = new ArrayList();
        for (Object item : items) {
            if (item != null) {
                list.add(item);
            }
        }
        return list;
    }

    /**
     * A LinkedHashSet drops repeats and keeps the first-seen order, so {b, a, b} gives [b, a].
     */
    public static Set i0(Object[] items) {
        Set set = new LinkedHashSet();
        for (Object item : items) {
            set.add(item);
        }
        return set;
    }
}
