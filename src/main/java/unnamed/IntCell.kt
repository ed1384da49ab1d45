package unnamed

/** A mutable int value. */
class IntCell(private var value: Int = 0) {
    fun get(): Int = value

    fun set(value: Int) {
        this.value = value
    }
}
