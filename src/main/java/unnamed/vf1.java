/*
 * Static helpers that round numbers to text or to an int, plus a check-circle icon built on first
 * use and cached.
 */
package unnamed;

/** Number text and rounding helpers, and the "free" icon (t caches the GPS icon). */
public final class vf1 {
    public static PathImageVector t;
    private static PathImageVector free;

    /**
     * Math.round on a float rounds half up to an int, so 2.5f gives "3" and -2.5f gives "-2".
     */
    public static String J(float value) {
        return String.valueOf(Math.round(value));
    }

    public static int I(double value) {
        // NaN is rejected here because Math.round would otherwise turn it silently into 0.
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return (int) Math.round(value);
    }

    public static PathImageVector v() {
        if (free == null) {
            free = Icons.circleWithMark("Rounded.CheckCircle", new float[]{10.0F, 16.5F, 6.0F, 12.5F, 7.4F, 11.1F, 10.0F, 13.7F, 16.6F, 7.1F, 18.0F, 8.5F});
        }
        return free;
    }
}
