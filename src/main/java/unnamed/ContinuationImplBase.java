package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Base of the continuations of suspend functions (kotlin's ContinuationImpl). By default a resume
 * passes its result on to the completion unchanged.
 */
public class ContinuationImplBase extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImplBase(Continuation<Object> completion) {
        super(completion);
    }

    public ContinuationImplBase(Continuation<Object> completion, CoroutineContext context) {
        super(completion, context);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return result;
    }
}
