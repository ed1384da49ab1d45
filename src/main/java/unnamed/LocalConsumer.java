package unnamed;

/** Reads values provided under local keys. */
public interface LocalConsumer {
    Object currentValueOf(LocalKey key);
}
