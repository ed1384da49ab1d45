package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout

object NotificationUtils {
    /**
     * Runs block within timeout's limit for the call waiting on timeout.uCont: gives the result,
     * or COROUTINE_SUSPENDED and resumes uCont later.
     */
    fun runWithTimeout(timeout: bq2, block: suspend CoroutineScope.() -> Any?): Any? {
        val timed: suspend () -> Any? = { withTimeout(timeout.timeMillis, block) }
        return timed.startCoroutineUninterceptedOrReturn(timeout.uCont)
    }
}
