package unnamed;

/** Vertical alignment as a bias from -1 (top) to 1 (bottom). */
public final class BiasVerticalAlignment implements VerticalAlignment {
    public final float bias;

    public BiasVerticalAlignment(float bias) {
        this.bias = bias;
    }
}
