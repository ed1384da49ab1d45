package unnamed;

/** A spot taken elapsedMs ago. */
public final class ExpiredParkingStatus extends ParkingStatus {
    public final long elapsedMs;

    public ExpiredParkingStatus(long elapsedMs) {
        this.elapsedMs = elapsedMs;
    }
}
