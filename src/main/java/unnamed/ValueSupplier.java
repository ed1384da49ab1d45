package unnamed;

/** Supplies a value on get; also serves as a lookup key, where get is not used. */
public interface ValueSupplier {
    default Object get() {
        return null;
    }
}
