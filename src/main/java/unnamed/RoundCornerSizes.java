package unnamed;

/** Round corners: a fully round, b slightly round. */
public final class RoundCornerSizes {
    public static final k80 a = new k80(50.0F);
    public static final k80 b = new k80(20.0F);
}
