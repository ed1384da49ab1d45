/*
 * Pointer input as gesture loops see it. An element's ObservedValue gets each event through
 * dispatch, which hands it pass by pass (PointerEventPass: Initial, Main, Final) to the loops waiting for that
 * pass. A loop that waits again during a pass gets the same event in a later pass, or else the next
 * event.
 */
package unnamed

import kotlin.coroutines.Continuation

import android.util.Size
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** The pass of an event's dispatch. */
enum class PointerEventPass { Initial, Main, Final }

typealias Mode = PointerEventPass

/** One pointer in one event: where and when, whether it is down now and was down before. source is the pointer type (1 touch, 2 mouse, 3 stylus). */
class ObservedItem(
    @JvmField val timeMillis: Long,
    @JvmField val x: Float,
    @JvmField val y: Float,
    @JvmField val pressed: Boolean,
    @JvmField val previousPressed: Boolean,
    @JvmField val source: Int,
) {
    private var consumed = false

    fun isConsumed(): Boolean = consumed

    fun consume() {
        consumed = true
    }
}

typealias PointerChange = ObservedItem

/** An event: its pointer changes, type (2 is a deep press) and kind (1 press, 2 release, 3 move, 4 enter, 5 exit). */
class ObserveResult(@JvmField val changes: List<ObservedItem>, @JvmField val type: Int, @JvmField val kind: Int) {
    val entries: List<ObservedItem> get() = changes
}

/** Touch settings: slop is how far (px) a pointer may leave the element before a press is cancelled. */
class TouchSettings(@JvmField val slop: Float)

class ObservedValue(@JvmField val settings: TouchSettings, private val size: Size) {
    /** The latest dispatched event, null before the first. */
    var current: ObserveResult? = null
        private set
    private val waiting = ArrayList<Pair<PointerEventPass, Continuation<Any?>>>()

    fun configuration(): TouchSettings = settings

    fun extent(): Size = size

    /** Waits for the next event in pass: always suspends, cont is resumed by dispatch. */
    fun awaitEvent(pass: PointerEventPass, cont: Continuation<Any?>): Any? {
        synchronized(waiting) { waiting.add(pass to cont) }
        return COROUTINE_SUSPENDED
    }

    /** Like awaitEvent, for suspend code; cancelling the caller stops the wait. */
    @Suppress("UNCHECKED_CAST")
    suspend fun await(pass: PointerEventPass): ObserveResult = suspendCancellableCoroutine { cont ->
        val entry = pass to (cont as Continuation<Any?>)
        synchronized(waiting) { waiting.add(entry) }
        cont.invokeOnCancellation { synchronized(waiting) { waiting.remove(entry) } }
    }

    fun dispatch(event: ObserveResult) {
        current = event
        for (pass in PointerEventPass.entries) {
            val ready = synchronized(waiting) { waiting.filter { it.first == pass }.also { waiting.removeAll(it) } }
            ready.forEach { it.second.resume(event) }
        }
    }
}
