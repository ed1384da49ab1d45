/* Helpers that context elements and reflective types hand their work to. */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.Objects;

public final class ContextSupport {
    private ContextSupport() {
    }

    /** An array class or a foreign generic array type becomes a GenericArrayTypeImpl; anything else stays. */
    public static Type canonicalType(Type type) {
        if (type instanceof Class && ((Class<?>) type).isArray()) {
            return new GenericArrayTypeImpl(((Class<?>) type).getComponentType());
        }
        if (type instanceof GenericArrayType && !(type instanceof GenericArrayTypeImpl)) {
            return new GenericArrayTypeImpl(((GenericArrayType) type).getGenericComponentType());
        }
        return type;
    }

    public static boolean equalArrays(GenericArrayType a, GenericArrayType b) {
        return Objects.equals(a.getGenericComponentType(), b.getGenericComponentType());
    }

    public static String typeName(Type type) {
        return type instanceof Class ? ((Class<?>) type).getName() : type.toString();
    }
}
