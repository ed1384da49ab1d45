package unnamed

/** The Unit value that finished state machines return. */
object StateMachineUnit {
    @JvmField val a: Unit = Unit
}
