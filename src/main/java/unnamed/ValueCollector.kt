package unnamed

/** Receives each emitted value. */
fun interface ValueCollector {
    suspend fun emit(value: Any?)
}
