package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Base of a compiled suspend lambda whose create takes the completion first and the receiver
 * second; the coroutine machinery's create(receiver, completion) forwards to it.
 */
public abstract class ContinuationBase extends SuspendLambda {
    protected ContinuationBase(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public abstract Continuation create(Continuation completion, Object receiver);

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        return create(completion, receiver);
    }
}
