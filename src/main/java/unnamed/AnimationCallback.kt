package unnamed

/** Moves content by a number of pixels and returns how many of them it could use. */
fun interface AnimationCallback {
    fun scrollBy(pixels: Float): Float
}

/** The scroll scope a scrollable state hands its scroll block. */
typealias h5 = AnimationCallback

/** The continuation the scroll block was given. */
typealias i30 = kotlin.coroutines.Continuation<Unit>
