package unnamed;

/** A continuation that receives a coroutine's result. */
public interface ContinuationRef extends kotlin.coroutines.Continuation<Object> {
}
