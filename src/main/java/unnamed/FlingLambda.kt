/*
 * Sets target.g to owner.R's a(...) result, computed from a FlingScrollScope over owner and state plus velocity.
 */
package unnamed

class FlingLambda(
    private val owner: ScrollingLogic,
    private val target: FloatRef,
    private val velocity: Float,
) {
    suspend operator fun invoke(state: h5, ignored: i30) {
        val scope = FlingScrollScope(owner, state, 0)
        val behavior = owner.R
        target.g = behavior.a(scope, velocity)
    }
}
