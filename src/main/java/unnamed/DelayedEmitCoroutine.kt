/*
 * Waits for the repository to be ready, then emits a DelayToken followed by a ReleasedToken
 * wrapping that same token.
 */
package unnamed

class DelayedEmitCoroutine(
    private val repo: Repository,
    private val delayMs: Long,
    private val emitter: Emitter,
) {
    suspend fun run() {
        repo.awaitReady()

        val resultLabel = DelayToken(delayMs)
        val release = ReleasedToken(resultLabel)

        emitter.emit(resultLabel)
        emitter.emit(release)
    }
}
