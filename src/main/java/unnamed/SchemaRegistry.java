/*
 * Hands out the schema that freezes or merges a message; one shared schema serves every Delegate
 * subclass by forwarding to the message's own field hooks.
 */
package unnamed;

/** Gives the schema of a message class; every Delegate shares one field-hook schema. */
public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();

    /**
     * The casts hold because schemaFor gives this out only for Delegate classes.
     */
    private static final Schema DELEGATE_SCHEMA = new Schema() {
        @Override
        public void makeImmutable(Object message) {
            ((Delegate) message).makeFieldsImmutable();
        }

        @Override
        public void mergeFrom(Object target, Object source) {
            ((Delegate) target).mergeFields((Delegate) source);
        }
    };

    private SchemaRegistry() {
    }

    public Schema schemaFor(Class<?> messageClass) {
        // Delegate itself and its subclasses pass; any other class throws
        // IllegalArgumentException.
        if (!Delegate.class.isAssignableFrom(messageClass)) {
            throw new IllegalArgumentException("Not a message class: " + messageClass.getName());
        }
        return DELEGATE_SCHEMA;
    }
}
