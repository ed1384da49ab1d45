package unnamed

/** Parking spot store: its spots DAO, its clock, and freeing a spot by id. */
interface Repository {
    val stopDao: Geometry
    val clock: Clock

    suspend fun moveToNextSlot(since: Long)

    /** Suspends until the store can be used. */
    suspend fun awaitReady()
}
