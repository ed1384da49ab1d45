/*
 * Keeps a running sum of the values the source returns for each sample.
 */
package unnamed

internal class SampleAccumulator(
    val id: Int,
    private val source: SampleSource,
) {
    var total = 0f
        private set

    suspend fun addSample(f: Float) {
        total += source.sample(f)
    }
}
