package unnamed;

/** A spot and its status, shown by SpotStatusContent. */
public final class SpotState {
    public final Spot spot;
    public final SpotStatus status;

    public SpotState(Spot spot, SpotStatus status) {
        this.spot = spot;
        this.status = status;
    }
}
