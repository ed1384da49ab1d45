/*
 * Springs a meter from zero to the cached value for pageId, with MeterAnimatable receiving each
 * frame along with the shared float reference.
 */
package unnamed

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import kotlin.jvm.internal.Ref

class AnimateMeterCoroutine(

    private val cache: MeterCache,

    private val pageId: Long,

    private val animatable: Ref.FloatRef

) {

    suspend operator fun invoke(s: MeterState) {
        val targetValue = cache.valueFor(pageId)
        val callback = MeterAnimatable(animatable, cache, s, 5)

        val spec = spring<Float>()

        animate(0.0f, targetValue, 0.0f, spec, callback)
    }
}
