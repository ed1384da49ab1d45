/*
 * Runs a suspending block picked by an integer kind. Only kind 9 is handled: it casts the target
 * to ParkedService and polls its questions. Any other kind throws IllegalArgumentException.
 */
package unnamed

import app.hueco.community.ParkedService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A coroutine block picked by kind: 9 runs ParkedService's question polling. */
class HuecoTask(
    private val target: Any?,
    private val completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = when (kind) {
        9 -> (target as ParkedService).checkQuestions()
        else -> throw IllegalArgumentException("kind $kind")
    }
}
