package unnamed;

/** A value computed by its initializer on the first getValue, once, under a lock. */
public final class SafeLazy {
    private Clock initializer;
    private volatile Object value;
    private volatile boolean initialized;

    public SafeLazy(Clock initializer) {
        this.initializer = initializer;
    }

    public Object getValue() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    value = initializer.invoke();
                    initialized = true;
                    initializer = null;
                }
            }
        }
        return value;
    }
}
