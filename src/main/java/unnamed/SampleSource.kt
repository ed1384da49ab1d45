package unnamed

/** Gives the value a sample contributes. */
fun interface SampleSource {
    suspend fun sample(value: Float): Float
}
