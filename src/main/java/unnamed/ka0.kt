package unnamed

/** Easing: maps the elapsed fraction of a tween (0..1) to the fraction of the change applied. */
fun interface ka0 {
    fun transform(fraction: Float): Float

    companion object {
        /** Linear easing: the value changes at a constant rate. */
        @JvmField
        val c: ka0 = ka0 { it }
    }
}
