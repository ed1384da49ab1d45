package unnamed

/** A mutable float value. */
class FloatCell(private var value: Float = 0f) {
    fun get(): Float = value

    fun set(value: Float) {
        this.value = value
    }
}
