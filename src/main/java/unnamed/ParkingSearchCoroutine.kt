package unnamed

import kotlinx.coroutines.CoroutineScope

/** The session reportParking opened. */
data class ParkingResult(val zone: ParkingZone)

/**
 * Records that the user parked at (lat, lng): a spot there taken by the app, and an open session on
 * it with the location accuracy, the paid meter minutes (or null) and the report key as the
 * backend's parking id (null when signed out). Gives back the stored session.
 */
class ParkingSearchCoroutine(
    private val client: CoroutineScopeHolder,
    private val lat: Double,
    private val lng: Double,
    private val reportKey: String?,
    private val accuracy: Float,
    private val meterMinutes: Int?,
) : suspend (CoroutineScope) -> ParkingZone {
    override suspend fun invoke(scope: CoroutineScope): ParkingZone {
        val dao = client.dao
        val now = SeedSource.now()
        val spotId = dao.insert(
            VehicleEntry(latitude = lat, longitude = lng, createdAt = now, parkCount = 1, leaveCount = 0, lastParkedAt = now, occupied = true)
        )
        val zone = ParkingZone(
            spotId = spotId, latitude = lat, longitude = lng, accuracyM = accuracy, parkedAt = now,
            meterMinutes = meterMinutes, remoteParkingId = reportKey,
        )
        val id = dao.db.run(Container { connection ->
            val statement = (connection as DbConnection).prepare(
                "INSERT INTO sessions (spotId, lat, lng, accuracyM, parkedAt, meterMinutes, remoteParkingId) VALUES (?, ?, ?, ?, ?, ?, ?)"
            )
            try {
                statement.bindLong(1, spotId)
                statement.bindDouble(2, lat)
                statement.bindDouble(3, lng)
                statement.bindDouble(4, accuracy.toDouble())
                statement.bindLong(5, now)
                if (meterMinutes == null) statement.bindNull(6) else statement.bindLong(6, meterMinutes.toLong())
                if (reportKey == null) statement.bindNull(7) else statement.bindText(7, reportKey)
                statement.step()
            } finally {
                statement.close()
            }
            val rowId = connection.prepare("SELECT last_insert_rowid()")
            try {
                if (rowId.step()) rowId.getLong(0) else -1L
            } finally {
                rowId.close()
            }
        }, false, true)
        return zone.copy(id = id)
    }
}
