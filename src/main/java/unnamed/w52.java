package unnamed;

/** The circle shape. */
public final class w52 {
    public static final u52 a = new u52(RoundCornerSizes.a, RoundCornerSizes.a, RoundCornerSizes.a, RoundCornerSizes.a);
}
