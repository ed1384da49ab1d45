package unnamed;

/** Round corners: a fully round, b slightly round. */
public final class RoundCornerSizes {
    public static final PercentCornerSize a = new PercentCornerSize(50.0F);
    public static final PercentCornerSize b = new PercentCornerSize(20.0F);
}
