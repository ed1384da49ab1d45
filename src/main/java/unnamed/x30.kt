package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Dispatchers: i is the IO dispatcher. */
object x30 {
    @JvmField
    val i: CoroutineDispatcher = Dispatchers.IO
}
