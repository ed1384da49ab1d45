package unnamed

/** A length value (for example a scroll fraction) that AnimateScrollLambda moves. */
class Dp(@JvmField val g: Float) {
    companion object {
        /** Whether two lengths are the same value (0f and -0f differ, NaN equals NaN, as Float.compare). */
        @JvmStatic
        fun b(a: Float, b: Float): Boolean = a.compareTo(b) == 0
    }
}
