package unnamed;

/** No report for the spot. */
public final class SpotStatusUnknown extends SpotStatus {
    public static final SpotStatusUnknown INSTANCE = new SpotStatusUnknown();

    private SpotStatusUnknown() {
    }
}
