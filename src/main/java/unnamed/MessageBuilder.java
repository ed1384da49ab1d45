/*
 * Builds an immutable Delegate by editing a mutable copy of an immutable default instance. The
 * constructor takes a fresh mutable instance, buildPartial freezes that instance in place through
 * its schema, and ensureMutable merges a frozen instance into a new mutable one before further
 * edits. build adds a full initialization check on top of buildPartial.
 */
package unnamed;

public abstract class MessageBuilder implements Cloneable {
    public final Delegate defaultInstance;
    public Delegate instance;

    public MessageBuilder(Delegate defaultInstance) {
        this.defaultInstance = defaultInstance;
        // A mutable default is rejected, because every fresh instance and every ensureMutable copy
        // starts from it.
        if (defaultInstance.isMutable()) {
            Checks.fail("Default instance must be immutable.");
            throw null;
        }
        this.instance = defaultInstance.newMutableInstance();
    }

    public final Delegate build() {
        Delegate build = buildPartial();
        if (Delegate.isInitialized(build, true)) {
            return build;
        }
        throw new NotInitializedException();
    }

    public final Delegate buildPartial() {
        if (!this.instance.isMutable()) {
            return this.instance;
        }
        // The schema is frozen before the instance is marked immutable, and calling this again
        // returns the same frozen instance without repeating the work.
        SchemaRegistry.INSTANCE.schemaFor(this.instance.getClass()).makeImmutable(this.instance);
        this.instance.markImmutable();
        return this.instance;
    }

    public final void copyOnWrite() {
        if (!this.instance.isMutable()) {
            Delegate instance = this.defaultInstance.newMutableInstance();
            Delegate delegate = this.instance;
            SchemaRegistry.INSTANCE.schemaFor(instance.getClass()).mergeFrom(instance, delegate);
            this.instance = instance;
        }
    }

    @Override
    public final Object clone() {
        // The new builder comes from dynamicMethod(5) and receives this builder's frozen instance,
        // so both builders share it until ensureMutable makes a copy.
        MessageBuilder builder = (MessageBuilder) this.defaultInstance.dynamicMethod(5);
        builder.instance = buildPartial();
        return builder;
    }
}
