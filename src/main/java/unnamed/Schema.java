package unnamed;

/** Field-level operations on a message, as looked up through SchemaRegistry. */
public interface Schema {
    void makeImmutable(Object message);

    void mergeFrom(Object target, Object source);
}
