/* Runs timed work in its owner's scope: handler gets the task kind and the time value of each launched Task. */
package unnamed;

public final class Controller {
    public final ScopeOwner scopeOwner;
    public final Lambda2 handler;

    public Controller(ScopeOwner scopeOwner, Lambda2 handler) {
        this.scopeOwner = scopeOwner;
        this.handler = handler;
    }
}
