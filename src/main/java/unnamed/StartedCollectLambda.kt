/*
 * Calls RepeatOnLifecycleKt.A with owner.j(), LifecycleState.STARTED and a StartedCollectBlock whose code is 5 when mode is
 * 0, otherwise 6.
 */
package unnamed

class StartedCollectLambda(
    private val owner: LifecycleOwner,
    private val collector: SyncViewModel,
    private val mode: Byte,
) {
    suspend operator fun invoke() {
        val code = (if (mode.toInt() == 0) 5 else 6).toByte()
        RepeatOnLifecycleKt.A(owner.j(), LifecycleState.STARTED, StartedCollectBlock(collector, null, code))
    }
}
