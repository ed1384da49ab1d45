package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** Holds the j80 that AnimateScrollLambda moves; observers collect e. */
class oa(initial: j80) {
    val e = MutableStateFlow<Any?>(initial)

    /** Sets the value at once. */
    fun e(value: j80) {
        e.value = value
    }
}
