package unnamed;

/** The user's parked session with its distance and the address of its spot. */
public final class ParkingPlace {
    public final ParkingZone zone;
    public final Double distanceMeters;
    public final String placeName;

    public ParkingPlace(ParkingZone zone, Double distanceMeters, String name) {
        this.zone = zone;
        this.distanceMeters = distanceMeters;
        this.placeName = name;
    }
}
