/*
 * Immutable pixel insets. Both of factories return the shared NONE whenever all four sides are
 * zero, and the private constructor keeps every other path from making a new zero instance.
 */
package unnamed;

/** Left, top, right and bottom inset sizes in pixels. */
public final class Insets {
    public static final Insets NONE = new Insets(0, 0, 0, 0);
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    private Insets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static Insets of(int left, int top, int right, int bottom) {
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return NONE;
        }
        return new Insets(left, top, right, bottom);
    }

    public static Insets of(android.graphics.Insets insets) {
        // Copies the four sides of the platform insets, so all-zero platform insets also map to
        // NONE.
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }
}
