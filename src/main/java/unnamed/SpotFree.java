package unnamed;

/** Spot reported free `elapsed` ms ago. */
public final class SpotFree extends SpotStatus {
    public final long elapsed;

    public SpotFree(long elapsed) {
        this.elapsed = elapsed;
    }
}
