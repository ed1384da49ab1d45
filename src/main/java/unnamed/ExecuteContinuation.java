/*
 * Continuation for StateMachine.execute. On resume it stores the incoming value, sets the top bit
 * of labelBits and re-enters execute with itself as the continuation.
 */
package unnamed;

public final class ExecuteContinuation extends ContinuationImplBase {
    public final StateMachine owner;
    public Object data;
    public int labelBits;
    public Collector stateMachine;
    public boolean hasErrors;

    public ExecuteContinuation(StateMachine state, ContinuationImplBase continuation) {
        super(continuation);
        this.owner = state;
    }

    @Override
    public final Object invokeSuspend(Object obj2) {
        this.data = obj2;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.execute(false, this);
    }
}
