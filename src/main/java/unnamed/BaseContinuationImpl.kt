package unnamed

import kotlin.coroutines.Continuation

import kotlin.coroutines.CoroutineContext

/**
 * Base of a hand-written suspend state machine. n makes a fresh instance for a completion and an
 * argument; p runs the machine on the raw value it is resumed with (a failure stays boxed, see
 * SuspendResults.failure). resumeWith hands what p returns, or throws, to the completion unless p suspended.
 */
abstract class BaseContinuationImpl(@JvmField val completion: Continuation<Any?>?) : Continuation<Any?> {
    override val context: CoroutineContext
        get() = completion!!.context

    abstract fun n(completion: Continuation<Any?>, j: Any?): Continuation<Any?>

    abstract fun p(`$result`: Any?): Any?

    override fun resumeWith(result: kotlin.Result<Any?>) {
        val outcome = try {
            p(result.fold({ it }, { SuspendResults.failure(it) }))
        } catch (e: Throwable) {
            completion!!.resumeWith(kotlin.Result.failure(e))
            return
        }
        if (outcome !== SuspendResults.COROUTINE_SUSPENDED) completion!!.resumeWith(kotlin.Result.success(outcome))
    }
}
