package unnamed

/** Moves content by a number of pixels and returns how many of them it could use. */
fun interface AnimationCallback {
    fun scrollBy(pixels: Float): Float
}

/** The scroll scope a scrollable state hands its scroll block. */
typealias ScrollScope = AnimationCallback

