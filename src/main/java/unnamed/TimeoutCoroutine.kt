package unnamed

import kotlin.coroutines.Continuation

/** A time limit in milliseconds for the call waiting on uCont. */
class TimeoutCoroutine(@JvmField val timeMillis: Long, @JvmField val uCont: Continuation<Any?>)
