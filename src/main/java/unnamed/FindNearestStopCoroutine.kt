/*
 * Resolves a stop for a coordinate and runs a parking dialog. findNearestStop searches a small box
 * around the point, keeps the closest stop by haversine distance and reuses it if it lies within 8
 * metres; otherwise it hands a new ParkingSlot for the point to StopLookup and returns that
 * result. runParkingSession runs the handler directly or under a timeout, then releases the
 * session.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun Repository.findNearestStop(jo: Coordinates): Long {
    val dao = stopDao
    val lng = jo.longitude
    val lat = jo.latitude

    // The 8-metre radius is converted to degrees. For longitude, the divisor is scaled by cos(lat)
    // and floored at 1 so the padding stays finite near the poles. At latitude 60, cos is 0.5, so
    // the longitude padding is twice the latitude padding.
    val latPadding = 8.0 / 111320.0
    val lngPadding = 8.0 / Math.max(Math.cos(Math.toRadians(lat)) * 111320.0, 1.0)

    val stopsList = DatabaseRunner.perform(
        SearchArea(
            minLatitude = lat - latPadding,
            maxLatitude = lat + latPadding,
            minLongitude = lng - lngPadding,
            maxLongitude = lng + lngPadding
        ),
        dao.database,
        true,
        false
    )

    // Haversine distance in metres
    val nearestStop = stopsList.minByOrNull { stop ->
        val latDiff = Math.toRadians(stop.latitude - lat)
        val lngDiff = Math.toRadians(stop.longitude - lng)

        val sinLat = Math.sin(latDiff / 2.0)
        val sinLng = Math.sin(lngDiff / 2.0)
        val cosProduct = Math.cos(Math.toRadians(stop.latitude)) * Math.cos(Math.toRadians(lat))

        val a = sinLng * (sinLng * cosProduct) + sinLat * sinLat

        Math.asin(Math.sqrt(a)) * 1.2742E7
    }

    // The winner's distance is computed again. The box corners lie about 11.3 metres away, so this
    // check keeps only stops within the 8-metre circle.
    val finalCandidate = if (nearestStop != null) {
        val latDiff = Math.toRadians(nearestStop.latitude - lat)
        val lngDiff = Math.toRadians(nearestStop.longitude - lng)

        val sinLat = Math.sin(latDiff / 2.0)
        val sinLng = Math.sin(lngDiff / 2.0)
        val cosProduct = Math.cos(Math.toRadians(nearestStop.latitude)) * Math.cos(Math.toRadians(lat))

        val a = sinLng * (sinLng * cosProduct) + sinLat * sinLat

        val distance = Math.asin(Math.sqrt(a)) * 1.2742E7
        if (distance <= 8.0) nearestStop else null
    } else null

    return if (finalCandidate != null) {
        moveToNextSlot(finalCandidate.id)
        finalCandidate.id
    } else {
        val now = clock.now()
        val customStop = ParkingSlot(latitude = jo.latitude, longitude = jo.longitude, createdAt = now, parkCount = 1, leaveCount = 1, lastLeftAt = now, lastParkedAt = now - 3600000L, occupied = false)
        DatabaseRunner.perform(StopLookup(dao, customStop, 0), dao.database, false, true)
    }
}

suspend fun runParkingSession(session: ParkingSession, interactionMode: InteractionMode, handler: ParkingDialogHandler) {
    try {
        if (interactionMode == InteractionMode.UserInput) {
            handler.handleInput()
        } else {
            val block = TimeoutBlock(handler, null, 14)
            // Runs the block with a 1.5 second timeout
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                NotificationUtils.runWithTimeout(TimeoutCoroutine(1500L, continuation), block)
            }
        }
    } finally {
        // The session is released after success, timeout or exception alike, except in
        // PreventUserInput mode.
        if (interactionMode != InteractionMode.PreventUserInput) {
            session.release()
        }
    }
}
