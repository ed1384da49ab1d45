package unnamed;

/** A set of context elements, at most one per key. */
public interface CoroutineContext {
    /** This context with the elements of other added; other's element wins for a shared key. */
    CoroutineContext plus(CoroutineContext other);

    CoroutineContext minusKey(ValueSupplier key);

    /** Runs operation on the accumulated value and each element in turn, starting from initial. */
    Object fold(Lambda2 operation, Object initial);
}
