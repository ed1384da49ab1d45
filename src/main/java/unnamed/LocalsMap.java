/*
 * Maps composition locals to their provided values. get falls back to a local's default, and plus
 * copies the entries into a new map, leaving this one unchanged.
 */
package unnamed;

import java.util.HashMap;

/** The composition locals in force, keyed by local. */
public class LocalsMap {
    final HashMap<CompositionLocal, Object> values = new HashMap<>();

    public final Object get(CompositionLocal local) {
        // The containsKey check lets a value stored as null still count as provided.
        if (values.containsKey(local)) return values.get(local);
        return local.defaultValue == null ? null : local.defaultValue.invoke();
    }

    public final LocalsMap plus(CompositionLocal[] locals, Object[] provided) {
        PersistentCompositionLocalMap map = new PersistentCompositionLocalMap();
        map.values.putAll(values);
        // Each locals[i] is paired with provided[i]. A local that is already present, or that
        // appears twice, keeps the last value.
        for (int i = 0; i < locals.length; i++) map.values.put(locals[i], provided[i]);
        return map;
    }
}
