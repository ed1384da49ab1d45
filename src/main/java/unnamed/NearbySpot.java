package unnamed;

/** A known spot near the user's position and its distance in metres. */
public final class NearbySpot {
    public final Spot spot;
    public final double distance;

    public NearbySpot(Spot spot, double distance) {
        this.spot = spot;
        this.distance = distance;
    }
}
