package unnamed;

/** A context of one element; minusKeyElement returns the element when key is its key, else null. */
public interface CoroutineElement extends CoroutineContext {
    ValueSupplier getKey();

    CoroutineElement minusKeyElement(ValueSupplier key);
}
