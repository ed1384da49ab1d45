/*
 * Suspending helpers that each finish one step of work. One advances a wrapping item index and a
 * quarter-turn angle after an animation finishes. One saves a spot map and refreshes the notifier
 * only when the current session's value changed. One handles leave and answer broadcasts and
 * always finishes the pending result. One re-reads a producer after every signal and emits only
 * changed values.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.hueco.HuecoApp
import kotlinx.coroutines.withContext

internal suspend fun runRotationSequence(
    animation: AnimationController,
    spec: MotionSpec,
    list: List<*>,
    startPoint: IntCell,
    rotation: FloatCell
) {
    val result = animation.animate(1f, spec)
    // Any other stop reason leaves the index, animation and rotation unchanged.
    if (result.endReason == AnimationStop.Finished) {
        // advance to the next item, reset the animation and turn a quarter
        val i = (startPoint.get() + 1) % list.size
        // With 3 items at index 2 this gives (2+1)%3 = 0, and rotation 270 becomes (270+90)%360 =
        // 0.
        startPoint.set(i)
        animation.snapTo(0f)
        rotation.set((rotation.get() + 90f) % 360f)
    }
}

internal suspend fun syncLastSpot(
    sync: LastSpotSync,
    map: Map<Long, String>
) {
    val session = sync.repository.dao.currentSession()
    // Read before saveSpots, so this holds the previous value to compare against the new one.
    val code = if (session != null) {
        sync.repository.dao.recordFor(session.id)?.code
    } else {
        null
    }

    // sync last spot detection
    withContext(sync.repository.ioContext) { sync.repository.saveSpots(map) }

    if (session == null) {
        return
    }

    // Returns when the map has no entry for the current session.
    val targetId = map[session.id] ?: return
    val recordForCheck = sync.repository.dao.recordFor(session.id)
    if (recordForCheck != null) {
        sync.app.spotCache()
    }

    // The notifier refreshes only for an active session whose saved value differs from the earlier
    // code.
    if (!session.isActive() || targetId == code) {
        return
    }
    SpotNotifier.refresh(sync.app)
}

internal suspend fun handleLeaveOrAnswer(
    result: BroadcastReceiver.PendingResult,
    context: Context,
    intent: Intent,
    app: HuecoApp
) {
    // The finally block finishes the pending result even for null or unknown actions and thrown
    // exceptions.
    try {
        val action = intent.action ?: return
        when (action) {
            "app.hueco.action.LEAVE" -> {
                app.leave()
            }

            "app.hueco.action.ANSWER" -> {
                val answerStr = intent.getStringExtra("answer")
                // A missing or unknown "answer" extra gives null, so nothing is submitted.
                val answer = ParkingAnswer.all.firstOrNull { it.key == answerStr }
                val session = app.repository.dao.currentSession()
                if (answer != null && session != null) {
                    try {
                        app.answerManager().submit(session, answer)
                        NotificationTray(context).cancel(3)
                    } catch (e: Exception) {
                        // show the pending answers again when submitting fails
                        val cur = app.answerManager().store.state.value as AnswerState
                        ParkingNotifications.show(context, cur.pending.size, true)
                    }
                }
            }
        }
    } finally {
        result.finish()
    }
}

internal suspend fun runEmitLoop(
    producer: ValueProducer,
    collector: ValueCollector
) {
    val scope = ObservationScope(16, false)
    scope.handle = StateReadTracker()
    val ticker = newSignalChannel(1)

    try {
        // The first value is always emitted.
        var lastValue: Any? = scope.read(ticker, producer)
        collector.emit(lastValue)
        // re-read after every signal and emit only changed values
        while (true) {
            // Suspends until a signal arrives; the loop ends only when cancelled or by an
            // exception, and either way the finally block runs.
            ticker.receive()
            val value = scope.read(ticker, producer)
            if (value != lastValue) {
                collector.emit(value)
                lastValue = value
            }
        }
    } finally {
        // detach and dispose the read tracker
        val tracker = scope.handle as ReadTracker?
        tracker?.detach(ticker)
        val current = scope.handle as ReadTracker?
        if (current == null) {
            Checks.fail("Called dispose on a manager that has been disposed of")
        }
        // Clearing the handle makes any later dispose reach the failure check.
        current!!.dispose()
        scope.handle = null
    }
}
