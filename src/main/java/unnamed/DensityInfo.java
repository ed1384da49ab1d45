/* Pixels per dp of the screen. */
package unnamed;

/**
 * Rounds half up: at density 2.75, 10 dp is 27.5 px and becomes 28.
 */
public final class DensityInfo {
    public final float density;

    public DensityInfo(float density) {
        this.density = density;
    }

    public int toPx(float dp) {
        return Math.round(dp * density);
    }

    @Override
    public boolean equals(Object other) {
        // Two infos are equal when their densities compare equal with ==.
        return other instanceof DensityInfo && ((DensityInfo) other).density == density;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(density);
    }
}
