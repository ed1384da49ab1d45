package unnamed;

/** One spot with its status, distance from the user and whether it is flagged. */
public final class VehicleStatus {
    public final VehicleEntry entry;
    public final ParkingStatus status;
    public final Double distanceMeters;
    public final boolean selected;

    public VehicleStatus(VehicleEntry entry, ParkingStatus status, Double distanceMeters, boolean selected) {
        this.entry = entry;
        this.status = status;
        this.distanceMeters = distanceMeters;
        this.selected = selected;
    }
}
