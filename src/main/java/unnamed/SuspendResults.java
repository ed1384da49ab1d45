package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Raw results of suspend calls: the marker of a suspended call, and a boxed failure. */
public final class SuspendResults {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private SuspendResults() {
    }

    /** The failure as a state machine receives it; Errors.rethrowFailure throws it again. */
    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
