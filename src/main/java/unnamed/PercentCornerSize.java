package unnamed;

/** A corner size as a percent. */
public final class PercentCornerSize extends CornerSize {
    public PercentCornerSize(float percent) {
        super(percent, true);
    }
}
