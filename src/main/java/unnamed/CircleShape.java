/*
 * Circle shape, built as a rounded-corner shape with the same corner size at all four corners.
 */
package unnamed;

/** The circle shape. */
public final class CircleShape {
    public static final RoundedCornerShape a = new RoundedCornerShape(RoundCornerSizes.a, RoundCornerSizes.a, RoundCornerSizes.a, RoundCornerSizes.a);
}
