package unnamed;

/** The spot where the user's own session is parked. */
public final class ActiveParkingStatus extends ParkingStatus {
    public static final ActiveParkingStatus INSTANCE = new ActiveParkingStatus();

    private ActiveParkingStatus() {
    }
}
