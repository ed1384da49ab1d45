package unnamed

import kotlin.jvm.internal.Ref

/**
 * Meter frame callback (lambda case kind; the meter uses 5): puts each frame's value in the shared
 * reference and the state, with the fraction of cache's largest reading it reaches.
 */
class MeterAnimatable(
    private val animatable: Ref.FloatRef,
    private val cache: MeterCache,
    private val state: MeterState,
    private val kind: Int,
) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        animatable.element = value
        state.value = value
        val max = cache.maxValue
        state.fraction = if (max > 0f) (value / max).coerceIn(0f, 1f) else 0f
    }
}
