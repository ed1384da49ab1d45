/*
 * Stores its one argument in both fields, so 90000 gives elapsedMs and remainingMillis of 90000.
 */
package unnamed;

/** A spot freed elapsedMs ago. */
public final class TimedParkingStatus extends ParkingStatus {
    public final long elapsedMs;
    public final long remainingMillis;

    public TimedParkingStatus(long elapsedMs) {
        this.elapsedMs = elapsedMs;
        this.remainingMillis = elapsedMs;
    }
}
