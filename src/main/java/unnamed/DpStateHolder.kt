package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** Holds the Dp that AnimateScrollLambda moves; observers collect e. */
class DpStateHolder(initial: Dp) {
    val e = MutableStateFlow<Any?>(initial)

    /** Sets the value at once. */
    fun e(value: Dp) {
        e.value = value
    }
}
