package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Follows up an answered ask. Kind 1 (the asked driver leaves now): after LEAVE_DELAY_MS the
 * driver has gone, so the spot is marked as left.
 */
class AskAnswerTask(
    private val manager: DemoParkingManager,
    private val ask: AskResult,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 1) {
            delay(LEAVE_DELAY_MS)
            manager.moveToNextSlot(ask.parkingId)
        }
    }

    companion object {
        const val LEAVE_DELAY_MS = 30_000L
    }
}
