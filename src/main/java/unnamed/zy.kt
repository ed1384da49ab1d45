package unnamed

/** A coroutine scope. */
typealias zy = kotlinx.coroutines.CoroutineScope
