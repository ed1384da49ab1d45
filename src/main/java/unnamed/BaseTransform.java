/*
 * A continuation that passes each result through transform on to the continuation it wraps; an
 * exception thrown by transform is passed on as a failure.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class BaseTransform implements Continuation<Object> {
    public final Continuation completion;

    protected BaseTransform(Continuation completion) {
        this.completion = completion;
    }

    public abstract Object transform(Object value);

    @Override
    public CoroutineContext getContext() {
        return completion.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        Object out;
        try {
            out = transform(result);
        } catch (Throwable e) {
            out = kotlin.ResultKt.createFailure(e);
        }
        completion.resumeWith(out);
    }
}
