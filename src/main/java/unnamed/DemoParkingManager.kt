/*
 * Simulates parking activity with generated data. It fills the local parking table with made-up
 * spots along given routes, and answers asks with random outcomes that arrive after a delay. It
 * also schedules alarms that carry made-up incoming leave asks. Generated spots are written
 * through the parking DAO, and later answers and slot moves read and update those rows by id. One
 * volatile SlotState is shared by getOrCreateSlot, advanceSlot and scheduleAlarm. It holds the
 * current zone's ask count and last ask time, and is reset whenever a different zone id appears.
 */
package unnamed

import app.hueco.data.HuecoDatabase
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.hypot
import kotlin.math.ln
import kotlin.math.max
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DemoParkingManager(
    private val database: HuecoDatabase,
    private val client: CoroutineScopeHolder,
    private val scope: CoroutineScope,
    private val alarmHelper: AlarmHelper,
    val sessionManager: SessionManager,
) : Repository {
    /** The alarm helper, under the name HuecoApp reads. */
    val alarmScheduler: AlarmHelper get() = alarmHelper
    override val clock: Clock = SeedSource
    private val store = database.parkingDao()
    override val stopDao: Geometry get() = store
    /**
     * Seeded from the clock, so each instance draws a different sequence of spots and outcomes.
     */
    private val random: Random = Random(clock.now())
    /**
     * Maps each ask id made by askForSpot to its drawn level and answer time; checkAnswer reads it
     * and marks it answered.
     */
    private val pendingAsks = ConcurrentHashMap<String, PendingAsk>()

    /**
     * The starting id of -1 makes the first getOrCreateSlot call for a zone with any other id
     * replace this state.
     */
    @Volatile
    private var currentSlot = SlotState(-1L)

    /**
     * Generates up to requestedCount spots within searchRadius metres of the user, on both sides
     * of each route polyline. It saves them and returns how many were made, or 0 when no segment
     * yields a candidate.
     */
    suspend fun countNearbyParkings(
        routePoints: List<List<GeoPoint>>,
        userLocation: GeoPoint,
        requestedCount: Int,
        searchRadius: Int
    ): Int {
        val now = clock.now()
        // Metres per degree of longitude and latitude around the user
        val metersPerLon = cos(Math.toRadians(userLocation.latitude)) * 111_320.0
        val metersPerLat = 111_320.0
        // Known spots in local metres, bucketed into 8 m grid cells
        val localGrid = HashMap<Pair<Int, Int>, MutableList<Pair<Double, Double>>>()
        // One extra 8 m cell beyond the radius, so existing spots just outside it still block
        // candidates near the edge; a 200 m radius gives 208 m, about 0.00187 degrees of latitude.
        val margin = searchRadius + 8.0

        val bounds = BoundingBox(
            minLatitude = userLocation.latitude - margin / 111_320.0,
            maxLatitude = userLocation.latitude + margin / 111_320.0,
            minLongitude = userLocation.longitude - margin / max(1.0, metersPerLon),
            maxLongitude = userLocation.longitude + margin / max(1.0, metersPerLon)
        )

        val localStats = ContextRunner.H(
            bounds,
            store.db,
            true,
            false
        ) as List<VehicleEntry>
        // Each entry is projected to metres east (x) and north (y) of the user and filed by cell;
        // x = 13.5 gives cell 1, and x = -0.2 gives cell -1 because floor rounds down.
        for (entry in localStats) {
            val xMeters = (entry.longitude - userLocation.longitude) * metersPerLon
            val yMeters = (entry.latitude - userLocation.latitude) * metersPerLat
            val key = Pair(
                floor(xMeters / 8.0).toInt(),
                floor(yMeters / 8.0).toInt()
            )
            localGrid.getOrPut(key) { ArrayList() }
                .add(Pair(xMeters, yMeters))
        }

        val candidateSpots =
            mutableListOf<Pair<Double, Double>>()
        for (route in routePoints) {
            val routePointsMeters =
                route.map { point ->
                    val xMeters = (point.longitude - userLocation.longitude) * metersPerLon
                    val yMeters = (point.latitude - userLocation.latitude) * metersPerLat
                    Pair(xMeters, yMeters)
                }

            // A route with fewer than two points has no segments and adds nothing.
            for (index in 0 until routePointsMeters.size - 1) {
                val aX = routePointsMeters[index].first
                val aY = routePointsMeters[index].second
                val bX = routePointsMeters[index + 1].first
                val bY = routePointsMeters[index + 1].second
                val lengthMeters = hypot(bX - aX, bY - aY)

                // Candidates start 12 m from each end, so a segment under 24 m leaves no room for
                // any.
                if (lengthMeters < 24.0) continue

                // Unit normal: the segment direction turned a quarter turn, which side -1 or 1
                // then points to either side of the route.
                val normalX = -(bY - aY) / lengthMeters
                val normalY = (bX - aX) / lengthMeters
                // For a 40 m segment the offsets are 12, 18 and 24, since 30 is not below 28,
                // giving at most six candidates.
                var offset = 12.0

                // Candidate spots every 6 m along the segment, on both sides of the route
                while (offset < lengthMeters - 12.0) {
                    val t = offset / lengthMeters
                    intArrayOf(-1, 1).forEach { side ->
                        val distance = random.nextDouble(-1.0, 1.0) + 4.5
                        val px = normalX * distance * side + ((bX - aX) * t + aX)
                        val py = distance * normalY * side + ((bY - aY) * t + aY)
                        // Kept only within searchRadius of the user, who sits at the origin, and
                        // then with a 90% chance.
                        if (hypot(px, py) <= searchRadius && random.nextDouble() <= 0.9) {
                            val gridCell = Pair(
                                floor(px / 8.0).toInt(),
                                floor(py / 8.0).toInt()
                            )
                            // The cell size equals the 8 m spacing, so any point closer than 8 m
                            // lies in one of the nine surrounding cells.
                            val neighboring =
                                mutableListOf<Pair<Double, Double>>()
                            for (dx in -1..1) {
                                for (dy in -1..1) {
                                    val key = Pair(
                                        gridCell.first + dx,
                                        gridCell.second + dy
                                    )
                                    neighboring += localGrid[key] ?: emptyList()
                                }
                            }
                            val tooClose = neighboring.any { existing ->
                                val dx = existing.first - px
                                val dy = existing.second - py
                                hypot(dx, dy) < 8.0
                            }
                            // Accepted spots join the grid, so later candidates also keep 8 m from
                            // them.
                            if (!tooClose) {
                                localGrid.getOrPut(gridCell) { ArrayList() }.add(Pair(px, py))
                                candidateSpots += Pair(px, py)
                            }
                        }
                    }
                    offset += 6.0
                }
            }
        }

        if (candidateSpots.isEmpty()) return 0

        val shuffledSpots = candidateSpots.toMutableList()
        // Fisher–Yates shuffle, so take picks a uniform random subset.
        for (index in shuffledSpots.lastIndex downTo 1) {
            val swapIndex = random.nextInt(index + 1)
            val tmp = shuffledSpots[index]
            shuffledSpots[index] = shuffledSpots[swapIndex]
            shuffledSpots[swapIndex] = tmp
        }

        // Fewer candidates than requested yield fewer spots; the return value reflects that.
        val selectedSpots = shuffledSpots.take(requestedCount)

        val generatedSpots = selectedSpots.map { spot ->
            val placement = spot.first
            val placementY = spot.second
            val fakeLat = placementY / metersPerLat + userLocation.latitude
            val fakeLong = placement / metersPerLon + userLocation.longitude

            // Exponential draw with mean 6, truncated, so counts are mostly small; parkCount is at
            // least 1.
            val preview = (-ln(1.0 - random.nextDouble()) * 6.0).toInt()
            val defaultReporter = preview + 1

            // Between one and twenty-one days before now.
            val createdAt = now - random.nextLong(86_400_000L, 1_814_400_000L)
            val roll = random.nextDouble()
            // Spots under 150 m have a 6% chance of confirmation 20 s to 5 min ago. Other rolls
            // below 0.015 get the same, and below 0.045 get 5 to 15 min. Single-report spots with
            // a roll of at least 0.6 get none, and the rest get 15 min to 72 h ago.
            val confirmedAt = when {
                hypot(placement, placementY) < 150.0 && roll < 0.06 -> now - random.nextLong(
                    20_000L,
                    300_000L
                )

                roll < 0.015 -> now - random.nextLong(20_000L, 300_000L)

                roll < 0.045 -> now - random.nextLong(300_000L, 15 * 60_000L)

                defaultReporter <= 1 && !(roll < 0.6) -> null
                else -> now - random.nextLong(15 * 60_000L, 72 * 3_600_000L)
            }

            // Without confirmation this is createdAt. For a confirmation over 15 min old, 55% of
            // spots land between 1 min and min(elapsed, 6 h) after it; all others fall 20 min to 9
            // h before it.
            val freeAt = if (confirmedAt == null) createdAt else {
                if (now - confirmedAt > 15 * 60_000L && random.nextDouble() < 0.55) {
                    random.nextLong(60_000L, minOf(now - confirmedAt, 6 * 3_600_000L)) + confirmedAt
                } else {
                    confirmedAt - random.nextLong(20 * 60_000L, 9 * 3_600_000L)
                }
            }

            // When true, leaveCount is one below parkCount and the spot can be occupied. That
            // needs a freeAt within 24 h and a 40% draw; createdAt is also clamped so it never
            // follows confirmedAt.
            val confirmedByHueco = confirmedAt == null || freeAt >= confirmedAt
            VehicleEntry(
                latitude = fakeLat,
                longitude = fakeLong,
                createdAt = minOf(createdAt, confirmedAt ?: createdAt),
                parkCount = defaultReporter,
                leaveCount = if (confirmedByHueco) preview else defaultReporter,
                lastLeftAt = confirmedAt,
                lastParkedAt = freeAt,
                occupied = confirmedByHueco && now - freeAt < 24 * 3_600_000L && random.nextDouble() < 0.4
            )
        }

        ContextRunner.H(
            ParkingSaver(store, generatedSpots, 16),
            store.db,
            false,
            true
        )

        return generatedSpots.size
    }

    /**
     * Requires sign-in. It raises the zone slot's ask count by one, stamps the ask time and
     * reschedules the alarm, which then fires four minutes after this ask. An ask count of 2
     * becomes 3, changing the alarm's ask id.
     */
    suspend fun advanceSlot(parkingZone: ParkingZone) {
        if (!sessionManager.isSignedIn()) {
            throw AuthWrappedException("Tu sesión ha caducado. Vuelve a entrar con Google.", null)
        }

        delay(600L)
        val current = getOrCreateSlot(parkingZone)
        val nextAttempt = current.askCount + 1
        val fetchStartedAt = clock.now()

        currentSlot = SlotState(current.parkingId, nextAttempt, fetchStartedAt)
        scheduleAlarm(parkingZone)
    }

    /**
     * Requires sign-in and an occupied entry. It draws the outcome at once: 35% NOW, 35% SOON, 25%
     * LATER, 5% LEFT. The result carries no level or answer time until checkAnswer finds the 4 to
     * 12 s wait over.
     */
    suspend fun askForSpot(parkingEntry: VehicleEntry): AskResult {
        if (!sessionManager.isSignedIn()) {
            throw AuthWrappedException("Entra con Google para preguntar.", null)
        }

        delay(600L)

        if (!parkingEntry.occupied) {
            throw AuthWrappedException("Ya no hay nadie de Hueco aparcado aquí.", null)
        }

        val roll = random.nextDouble()
        val level = when {
            roll < 0.35 -> AskLevel.NOW
            roll < 0.7 -> AskLevel.SOON
            roll < 0.95 -> AskLevel.LATER
            else -> AskLevel.LEFT
        }

        val askId = "demo-ask-${UUID.randomUUID()}"

        val now = clock.now()
        val answerAt = random.nextLong(4_000L, 12_000L) + now
        pendingAsks[askId] = PendingAsk(level, answerAt)

        return AskResult(askId, parkingEntry.id, now, null, null)
    }

    /**
     * Returns the input unchanged for an unknown id or before answerAt. After that it returns the
     * drawn level and time.
     */
    suspend fun checkAnswer(askResult: AskResult): AskResult {
        val ask = pendingAsks[askResult.askId] ?: return askResult
        if (clock.now() < ask.answerAt) return askResult

        // The flag keeps repeated polls from reapplying effects: LEFT frees the spot, and NOW
        // launches AskAnswerTask in the scope.
        if (!ask.answered) {
            ask.answered = true
            when (ask.level) {
                AskLevel.LEFT -> moveToNextSlot(askResult.parkingId)

                AskLevel.NOW -> scope.launch(block = AskAnswerTask(this, askResult, 1))

                else -> Unit
            }
        }

        return AskResult(
            askResult.askId,
            askResult.parkingId,
            askResult.askedAt,
            ask.level,
            ask.answerAt
        )
    }

    /**
     * False only when signed out; true even when there is no active current parking to reschedule.
     */
    suspend fun refreshIncoming(): Boolean {
        if (!sessionManager.isSignedIn()) return false
        client.dao.currentZone()
            ?.takeIf { it.isActive() }
            ?.let { scheduleAlarm(it) }
        return true
    }

    /**
     * Returns the shared slot if it belongs to this zone's id; otherwise replaces it with a fresh
     * state, dropping the previous zone's ask count.
     */
    fun getOrCreateSlot(parkingZone: ParkingZone): SlotState {
        val parking = currentSlot.takeIf { it.parkingId == parkingZone.id }
        if (parking == null) {
            currentSlot = SlotState(parkingZone.id)
            return currentSlot
        }
        return parking
    }

    suspend fun hasNoParkings(): Boolean {
        val sharedSpot = ContextRunner.H(
            ParkingCheck(22),
            store.db,
            true,
            false
        ) as Number
        // True only when the returned number is zero.
        val viableSharedSlot = sharedSpot.toInt() == 0
        return viableSharedSlot
    }

    /**
     * Both branches run ParkingSearchCoroutine on the client's dispatcher; signed-in calls pass a
     * fresh report key and signed-out ones pass null.
     */
    suspend fun reportParking(
        lat: Double,
        long: Double,
        accuracy: Float,
        requesterEmail: Int?
    ): ParkingResult {
        val parkingZone = if (sessionManager.isSignedIn()) {
            val reportKey = "demo-${UUID.randomUUID()}"
            withContext(
                client.dispatcher,
                ParkingSearchCoroutine(client, lat, long, reportKey, accuracy, requesterEmail)
            )
        } else {
            withContext(
                client.dispatcher,
                ParkingSearchCoroutine(client, lat, long, null, accuracy, requesterEmail)
            )
        }

        return ParkingResult(parkingZone)
    }

    fun scheduleAlarm(parkingZone: ParkingZone) {
        // Zones without a remote id get no alarm.
        val parkingId = parkingZone.remoteId ?: return
        val slot = getOrCreateSlot(parkingZone)
        val requestedAt = slot.askedAt
        // Four minutes after the last ask, otherwise thirty seconds after parking
        val delay = if (requestedAt != null) {
            240_000L
        } else {
            30_000L
        }
        // With parkedAt 1,000,000 and no ask, the alarm fires at 1,030,000; after an ask at
        // 2,000,000, it fires at 2,240,000.
        val triggerAt =
            (requestedAt ?: parkingZone.parkedAt) + delay
        val askId = "demo-incoming-${slot.parkingId}-${slot.askCount}"
        val alarmData = mapOf(
            "type" to "leave_ask",
            "ask_id" to askId,
            "parking_id" to parkingId,
            "pending" to 1.toString()
        )
        alarmHelper.setAlarm(triggerAt, alarmHelper.pendingIntentFor(alarmData))
    }

    /**
     * Marks the spot with this id as left: one more leave, lastLeftAt now, and not occupied.
     * lastParkedAt is capped at now minus 1 ms so it stays before lastLeftAt. An unknown id
     * changes nothing.
     */
    override suspend fun moveToNextSlot(since: Long) {
        val stats = store.findById(since)
        if (stats != null) {
            val now = clock.now()
            val nextConfirmations = stats.leaveCount + 1
            val nextFreeAt = minOf(stats.lastParkedAt ?: stats.createdAt, now - 1L)
            store.update(
                stats.copy(
                    leaveCount = nextConfirmations,
                    lastLeftAt = now,
                    lastParkedAt = nextFreeAt,
                    occupied = false
                )
            )
        }
    }

    /**
     * The opposite of moveToNextSlot: one more park, lastParkedAt now, and occupied; an unknown id
     * changes nothing.
     */
    suspend fun skipSlot(since: Long) {
        val stats = store.findById(since)
        if (stats != null) {
            store.update(
                stats.copy(
                    parkCount = stats.parkCount + 1,
                    lastParkedAt = clock.now(),
                    occupied = true
                )
            )
        }
    }

    /** The store is opened with the app's components, so it can be used at once. */
    override suspend fun awaitReady() = Unit
}
