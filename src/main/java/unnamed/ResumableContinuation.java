/*
 * State for resuming a suspending call into SuspendOwner, with result and label carried between
 * calls.
 */
package unnamed;

public final class ResumableContinuation extends ContinuationImplBase {

    public final SuspendOwner disposable;

    public Object result;

    public int label;

    public ResumableContinuation(SuspendOwner disposable, ContinuationImplBase continuation2) {
        super(continuation2);
        this.disposable = disposable;
    }

    @Override public final Object invokeSuspend(Object RESULT) {
        result = RESULT;
        // Setting the sign bit of label marks the call as a resumption. disposable.invoke then
        // runs again with this continuation.
        this.label|= Integer.MIN_VALUE;
        return this.disposable.invoke(null,null,null,this);
    }
}
