package unnamed

/** Scroll scope for a fling: passes deltas to state in owner's direction (kind 0: plain scrolling). */
class FlingScrollScope(private val owner: ScrollingLogic, private val state: ScrollScope, private val kind: Int) : AnimationCallback {
    override fun scrollBy(pixels: Float): Float = owner.reverseIfNeeded(state.scrollBy(owner.reverseIfNeeded(pixels)))
}
