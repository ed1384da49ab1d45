package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Kotlin class keys for Java classes. */
public final class ClassKeys {
    private ClassKeys() {
    }

    public static KClass keyOf(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
