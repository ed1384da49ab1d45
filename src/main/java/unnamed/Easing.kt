package unnamed

/** Easing: maps the elapsed fraction of a tween (0..1) to the fraction of the change applied. */
fun interface Easing {
    fun transform(fraction: Float): Float

    companion object {
        /** Linear easing: the value changes at a constant rate. */
        @JvmField
        val c: Easing = Easing { it }
    }
}
