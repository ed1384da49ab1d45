package unnamed;

/** Horizontal alignment as a bias from -1 (start) to 1 (end). */
public final class BiasHorizontalAlignment implements HorizontalAlignment {
    public final float bias;

    public BiasHorizontalAlignment(float bias) {
        this.bias = bias;
    }
}
