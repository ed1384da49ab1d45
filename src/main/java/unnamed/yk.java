package unnamed;

/** Horizontal alignment as a bias from -1 (start) to 1 (end). */
public final class yk implements HorizontalAlignment {
    public final float bias;

    public yk(float bias) {
        this.bias = bias;
    }
}
