package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** Stored preferences by key; once frozen they can no longer be changed. */
public final class PreferencesMap {
    public final Map<PreferenceKey, Object> map;
    private boolean frozen;

    public PreferencesMap(boolean startFrozen) {
        this(new LinkedHashMap<>(), startFrozen);
    }

    public PreferencesMap(Map<PreferenceKey, Object> map, boolean startFrozen) {
        this.map = map;
        this.frozen = startFrozen;
    }

    /** A copy of the entries that cannot be changed. */
    public Map<PreferenceKey, Object> asMap() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(map));
    }

    public void checkMutable() {
        if (frozen) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
        }
    }

    /** readPreferences calls this on the fresh map before filling it: the store's check that it can still be changed. */
    public void freeze() {
        checkMutable();
    }

    /** Stores value under key; null removes the key, and a set is stored as a copy. */
    public void set(PreferenceKey key, Object value) {
        checkMutable();
        if (value == null) {
            map.remove(key);
        } else if (value instanceof Set) {
            map.put(key, Collections.unmodifiableSet(new LinkedHashSet<>((Set) value)));
        } else {
            map.put(key, value);
        }
    }

    public void put(PreferenceKey key, Object value) {
        set(key, value);
    }

    public Object get(PreferenceKey key) {
        return map.get(key);
    }
}
