/* A mutable map that keeps its entry count in a field; SetValuesView and the slot iterators work on it. */
package unnamed;

import java.util.LinkedHashMap;

public class Owner {
    public final LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
    public int count;

    public Object put(Object key, Object value) {
        Object old = map.put(key, value);
        count = map.size();
        return old;
    }

    public boolean containsValue(Object value) {
        return map.containsValue(value);
    }

    public void clear() {
        map.clear();
        count = 0;
    }
}
