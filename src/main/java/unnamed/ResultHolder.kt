/*
 * Results of waiting for a press to end (RetryingSuspendLambda kind 1) and the waits that gesture
 * loops share.
 */
package unnamed

import kotlin.coroutines.Continuation

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Where a press wait writes its outcome: LoadState (deep press), StateKind (cancelled) or Loaded (released). */
class ResultHolder {
    @JvmField var value: Any? = StateKind.INSTANCE
}

/** A deep press was recognised. */
class LoadState private constructor() {
    companion object {
        @JvmField val INSTANCE = LoadState()
    }
}

/** The press was cancelled: consumed elsewhere or moved out of bounds. */
class StateKind private constructor() {
    companion object {
        @JvmField val INSTANCE = StateKind()
    }
}

/** All pointers went up; change is the first of them. */
class Loaded(@JvmField val change: ObservedItem)

object Delays {
    /** Returns once no pointer of the current event is down, reading events in pass; continues cont. */
    @JvmStatic
    fun awaitRelease(scope: ObservedValue, pass: PointerEventPass, cont: Continuation<Any?>): Any? {
        val wait: suspend () -> Unit = {
            if (scope.current?.changes?.any { it.pressed } == true) {
                do {
                    val event = scope.await(pass)
                } while (event.changes.any { it.pressed })
            }
        }
        return wait.startCoroutineUninterceptedOrReturn(cont)
    }
}

object PollDelay {
    /** Waits for an event in which every pointer went down unconsumed and returns its first change. */
    suspend fun delay(scope: ObservedValue): ObservedItem {
        var event: ObserveResult
        do {
            event = scope.await(PointerEventPass.Main)
        } while (!event.changes.all { !it.isConsumed() && it.pressed && !it.previousPressed })
        return event.changes[0]
    }
}
