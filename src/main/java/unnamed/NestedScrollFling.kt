package unnamed

/**
 * A fling that takes part in nested scrolling: a flings with a packed Velocity and returns
 * the velocity left over, f passes velocities to the parents before and after.
 */
interface NestedScrollFling {
    val f: FlingDispatcher

    suspend fun a(velocity: Long): Any?
}

/** Nested-fling parents: b takes their share before the fling, a after it; both return what they consumed (Velocity). */
interface FlingDispatcher {
    suspend fun b(available: Long): Any?

    suspend fun a(consumed: Long, available: Long): Any?
}
