package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Dispatchers: i is the IO dispatcher. */
object CoroutineDispatchers {
    @JvmField
    val i: CoroutineDispatcher = Dispatchers.IO
}
