package unnamed;

/** Base of a suspend lambda: kotlin's SuspendLambda. */
public abstract class SuspendLambdaBase extends kotlin.coroutines.jvm.internal.SuspendLambda {
    protected SuspendLambdaBase(int arity, ContinuationRef completion) {
        super(arity, completion);
    }
}
