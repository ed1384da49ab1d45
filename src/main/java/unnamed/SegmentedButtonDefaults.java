package unnamed;

/** Segmented button defaults: spacing (negative border overlap) and base shape. */
public final class SegmentedButtonDefaults {
    public static final float a = -1.0F;
    public static final RoundedCornerShape b = new RoundedCornerShape(RoundCornerSizes.b, RoundCornerSizes.b, RoundCornerSizes.b, RoundCornerSizes.b);
}
