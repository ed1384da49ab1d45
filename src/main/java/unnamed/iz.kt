package unnamed

/** The coroutine scope a gesture loop runs in. */
typealias iz = kotlinx.coroutines.CoroutineScope
