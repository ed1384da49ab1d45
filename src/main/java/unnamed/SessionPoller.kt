/*
 * Polls PollDelay until a reading is at least 40 ms past the source time, then returns that
 * reading.
 */
package unnamed

private class SessionPoller(private val timeSource: ObservedItem) {
    suspend fun poll(scope: ObservedValue): ObservedItem {
        // Read before configuration() runs. For example, a base of 1000 gives a deadline of 1040:
        // a reading at 1039 polls again, and one at 1040 returns.
        val baseTime = timeSource.timeMillis
        scope.configuration()
        val deadline = baseTime + 40L

        // Wait for a reading that is at least 40 ms past the source's time.
        var reading: ObservedItem
        do {
            reading = PollDelay.delay(scope)
        } while (reading.timeMillis < deadline)

        return reading
    }
}
