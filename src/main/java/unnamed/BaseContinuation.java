package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * A continuation whose invokeSuspend may throw checked exceptions. resumeWith runs it on the raw
 * result and passes what it returns, or throws, to the completion unless it suspended.
 */
public abstract class BaseContinuation implements Continuation<Object> {
    public final Continuation<Object> completion;

    protected BaseContinuation(Continuation<Object> completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result) throws Exception;

    @Override
    public CoroutineContext getContext() {
        return completion.getContext();
    }

    @Override
    public final void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return;
        } catch (Throwable t) {
            outcome = ResultKt.createFailure(t);
        }
        completion.resumeWith(outcome);
    }
}
