package unnamed;

/** A corner size as a percent. */
public final class PercentCornerSize extends y52 {
    public PercentCornerSize(float percent) {
        super(percent, true);
    }
}
