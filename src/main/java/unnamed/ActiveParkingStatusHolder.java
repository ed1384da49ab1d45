/*
 * Gives ActiveParkingStatus's single instance a second holder, so callers share one object.
 */
package unnamed;

/** The shared active status. */
public final class ActiveParkingStatusHolder {
    public static final ActiveParkingStatus INSTANCE = ActiveParkingStatus.INSTANCE;

    private ActiveParkingStatusHolder() {
    }
}
