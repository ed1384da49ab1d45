/*
 * Base for a coroutine context element identified by a key. Adding, removing and looking up keys
 * are delegated to ContextSupport.
 */
package unnamed;

public abstract class KeyedContextElement implements CoroutineElement {
    public final ValueSupplier key;

    public KeyedContextElement(ValueSupplier key) {
        this.key = key;
    }

    @Override
    public final ValueSupplier getKey() { return this.key; }

    @Override
    public final CoroutineContext plus(CoroutineContext ctx2) {
        return ContextSupport.plus(this, ctx2);
    }

    @Override
    public CoroutineContext minusKey(ValueSupplier key) {
        return ContextSupport.minusKey(this, key);
    }

    /**
     * Returns this element when the key matches, as ContextSupport.getElement decides.
     */
    @Override
    public CoroutineElement minusKeyElement(ValueSupplier key) {
        return ContextSupport.getElement(this, key);
    }

    @Override
    public final Object fold(Lambda2 operation, Object initial) {
        // A single element is a context of one entry, so the operation runs once, on initial and
        // this element.
        return operation.invoke(initial,this);
    }
}
