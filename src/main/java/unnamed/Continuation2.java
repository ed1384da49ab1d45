package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Base of the continuations of suspend functions (kotlin's ContinuationImpl). By default a resume
 * passes its result on to the completion unchanged.
 */
public class Continuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Continuation2(Continuation<Object> completion) {
        super(completion);
    }

    public Continuation2(Continuation<Object> completion, CoroutineContext context) {
        super(completion, context);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return result;
    }
}
