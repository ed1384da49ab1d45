/*
 * Holds a callbacks object and a dispatcher that every instance sets to the same shared default.
 * Beside them sit a static insertion-ordered set of pending tasks and a static lock object shared
 * by all instances.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class CallbackRegistry {
    public static final LinkedHashSet pendingTasks = new LinkedHashSet<>();
    public static final Object lock = new Object();

    public final RegistryCallbacks callbacks;
    public final Container dispatcher;

    public CallbackRegistry(RegistryCallbacks callbacks) {
        SharedLambdas defaultCallback = SharedLambdas.defaultCallback;
        this.dispatcher = defaultCallback;
        this.callbacks = callbacks;
    }
}
