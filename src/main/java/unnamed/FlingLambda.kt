/*
 * Sets target.g to owner.R's a(...) result, computed from a FlingScrollScope over owner and state plus velocity.
 */
package unnamed

import kotlin.coroutines.Continuation

class FlingLambda(
    private val owner: ScrollingLogic,
    private val target: FloatRef,
    private val velocity: Float,
) {
    suspend operator fun invoke(state: ScrollScope, ignored: Continuation<Unit>) {
        val scope = FlingScrollScope(owner, state, 0)
        val behavior = owner.R
        target.g = behavior.a(scope, velocity)
    }
}
