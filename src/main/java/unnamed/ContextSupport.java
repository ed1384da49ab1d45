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

    /** left with right's elements added; for a key in both, right's element replaces left's. */
    public static CoroutineContext plus(CoroutineContext left, CoroutineContext right) {
        java.util.Map<ValueSupplier, CoroutineElement> all = new java.util.LinkedHashMap<>();
        Lambda2 add = (acc, e) -> {
            CoroutineElement element = (CoroutineElement) e;
            all.remove(element.getKey());
            all.put(element.getKey(), element);
            return null;
        };
        left.fold(add, null);
        right.fold(add, null);
        return of(all);
    }

    public static CoroutineContext minusKey(CoroutineElement element, ValueSupplier key) {
        return Objects.equals(element.getKey(), key) ? ElementSet.EMPTY : element;
    }

    public static CoroutineElement getElement(CoroutineElement element, ValueSupplier key) {
        return Objects.equals(element.getKey(), key) ? element : null;
    }

    /** A single element stands for itself; other counts become an ElementSet. */
    static CoroutineContext of(java.util.Map<ValueSupplier, CoroutineElement> elements) {
        if (elements.size() == 1) return elements.values().iterator().next();
        return elements.isEmpty() ? ElementSet.EMPTY : new ElementSet(elements);
    }
}
