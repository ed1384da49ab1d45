package unnamed

/** Scrolling logic of a scrollable: its fling behaviour and whether scroll deltas are reversed. */
class ScrollingLogic(@JvmField val R: AnimationHost, @JvmField val reverseDirection: Boolean = false) {
    fun reverseIfNeeded(value: Float): Float = if (reverseDirection) -value else value
}
