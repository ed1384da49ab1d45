/*
 * Suspend lambda that settles the params' state from the given value with the params' decay spec
 * and options.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FloatAnimationCoroutine(private val params: AnimationParams) : suspend (CoroutineScope, Float) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, value: Float) {
        val state = params.state
        val decaySpec = params.decaySpec
        val options = params.options
        settle(state, value, decaySpec, options)
    }
}
