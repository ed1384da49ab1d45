/* Dp comparisons: two values are equal when their floats are the same (NaN equals NaN). */
package unnamed;

public final class DpValues {
    public static boolean areEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
