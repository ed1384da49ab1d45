package unnamed

/** Receives emitted tokens. */
fun interface Emitter {
    suspend fun emit(token: Any)
}

/** A hold that started after delayMs. */
class DelayToken(@JvmField val delayMs: Long)

/** The end of the given hold. */
class ReleasedToken(@JvmField val token: DelayToken)
