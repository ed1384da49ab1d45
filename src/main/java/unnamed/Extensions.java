package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import org.json.JSONObject;

/** Small helpers: JSON strings that may be absent, and whether a scope is active. */
public final class Extensions {
    private Extensions() {}

    /** The string under name, or null when it is absent or JSON null. */
    public static String optStringOrNull(JSONObject o, String name) {
        if (!o.has(name) || o.isNull(name)) return null;
        return o.optString(name);
    }

    public static boolean isActive(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }
}
