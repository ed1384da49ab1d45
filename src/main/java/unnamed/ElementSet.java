/*
 * A coroutine context over a map from key to element. minusKey builds a new context instead of
 * changing this one, and fold visits the elements in the map's iteration order.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** A context of any number of elements, in the order they were added; EMPTY has none. */
public final class ElementSet implements CoroutineContext {
    public static final ElementSet EMPTY = new ElementSet(new LinkedHashMap<>());

    private final Map<ValueSupplier, CoroutineElement> elements;

    ElementSet(Map<ValueSupplier, CoroutineElement> elements) {
        this.elements = elements;
    }

    @Override
    public CoroutineContext plus(CoroutineContext other) {
        return ContextSupport.plus(this, other);
    }

    @Override
    public CoroutineContext minusKey(ValueSupplier key) {
        // When the key is absent, this same object is returned and no copy is made.
        if (!elements.containsKey(key)) return this;
        Map<ValueSupplier, CoroutineElement> rest = new LinkedHashMap<>(elements);
        rest.remove(key);
        return ContextSupport.of(rest);
    }

    @Override
    public Object fold(Lambda2 operation, Object initial) {
        Object acc = initial;
        for (CoroutineElement element : elements.values()) {
            // Each call feeds its result to the next: with elements A then B and initial x, the
            // result is operation(operation(x, A), B).
            acc = operation.invoke(acc, element);
        }
        return acc;
    }
}
