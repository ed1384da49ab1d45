package unnamed;

/** Spot taken for `elapsed` ms. */
public final class SpotTaken extends SpotStatus {
    public final long elapsed;

    public SpotTaken(long elapsed) {
        this.elapsed = elapsed;
    }
}
