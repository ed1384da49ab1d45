/* One level of a walk over an Owner's entries; kind tells which part of an entry it yields (0 key, 1 entry, 2 value). */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public class Slot {
    public final byte kind;
    Iterator<Map.Entry<Object, Object>> entries;

    public Slot(byte kind) {
        this.kind = kind;
    }

    Object part(Map.Entry<Object, Object> entry) {
        return kind == 0 ? entry.getKey() : kind == 2 ? entry.getValue() : entry;
    }
}
