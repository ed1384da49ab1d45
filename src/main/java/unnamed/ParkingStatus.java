package unnamed;

/** State of a spot for the parking screen: active (ours), timed or expired. */
public abstract class ParkingStatus {
}
