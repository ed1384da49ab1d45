package unnamed

/** An ask about spot parkingId made at askedAt; level and answeredAt stay null until answered. */
data class AskResult(
    val askId: String,
    val parkingId: Long,
    val askedAt: Long,
    val level: AskLevel?,
    val answeredAt: Long?,
)

/** The outcome drawn for an ask, due at answerAt; answered is set once its effects ran. */
class PendingAsk(val level: AskLevel, val answerAt: Long) {
    @Volatile
    var answered: Boolean = false
}

/** The current zone's ask count and last ask time (null before any ask). */
data class SlotState(val parkingId: Long, val askCount: Int = 0, val askedAt: Long? = null)
