package unnamed

import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Spring: a damped spring pulls the value to the target. The defaults are critically damped
 * (no bounce) with medium stiffness; the run ends once value and velocity are within
 * visibilityThreshold of rest.
 */
class SpringSpec(
    private val dampingRatio: Float = 1f,
    private val stiffness: Float = 1500f,
    private val visibilityThreshold: Float = 0.01f,
) : FloatAnimationSpec {
    /** Offset from the target and its velocity after t seconds, for an initial offset x0 and velocity v0. */
    private fun solve(t: Double, x0: Double, v0: Double): Pair<Double, Double> {
        val w = sqrt(stiffness.toDouble())
        val z = dampingRatio.toDouble()
        return when {
            z > 1.0 -> {
                val s = w * sqrt(z * z - 1)
                val r1 = -z * w + s
                val r2 = -z * w - s
                val c2 = (x0 * r1 - v0) / (r1 - r2)
                val c1 = x0 - c2
                Pair(c1 * exp(r1 * t) + c2 * exp(r2 * t), c1 * r1 * exp(r1 * t) + c2 * r2 * exp(r2 * t))
            }
            z == 1.0 -> {
                val c2 = v0 + w * x0
                val e = exp(-w * t)
                Pair((x0 + c2 * t) * e, (c2 - w * (x0 + c2 * t)) * e)
            }
            else -> {
                val wd = w * sqrt(1 - z * z)
                val a = z * w
                val c2 = (v0 + a * x0) / wd
                val e = exp(-a * t)
                val x = e * (x0 * cos(wd * t) + c2 * sin(wd * t))
                val v = e * ((c2 * wd - a * x0) * cos(wd * t) - (x0 * wd + a * c2) * sin(wd * t))
                Pair(x, v)
            }
        }
    }

    override fun durationNanos(start: Float, target: Float, velocity: Float): Long {
        // Steps of one frame (16 ms) until the spring is at rest, at most one minute.
        var t = 0.0
        while (t < 60.0) {
            val (x, v) = solve(t, (start - target).toDouble(), velocity.toDouble())
            if (abs(x) < visibilityThreshold && abs(v) < visibilityThreshold) break
            t += 0.016
        }
        return (t * 1e9).toLong()
    }

    override fun valueAt(playNanos: Long, start: Float, target: Float, velocity: Float): Float =
        target + solve(playNanos / 1e9, (start - target).toDouble(), velocity.toDouble()).first.toFloat()

    override fun velocityAt(playNanos: Long, start: Float, target: Float, velocity: Float): Float =
        solve(playNanos / 1e9, (start - target).toDouble(), velocity.toDouble()).second.toFloat()
}
