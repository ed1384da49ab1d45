/* Runs timed work in its owner's scope: handler gets the task kind and the time value of each launched Task. */
package unnamed;

public final class Controller {
    public final ScopeOwner scopeOwner;
    public final SuspendFunction2 handler;

    public Controller(ScopeOwner scopeOwner, SuspendFunction2 handler) {
        this.scopeOwner = scopeOwner;
        this.handler = handler;
    }
}
