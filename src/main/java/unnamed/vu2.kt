package unnamed

/** The Unit value that finished state machines return. */
object vu2 {
    @JvmField val a: Unit = Unit
}
