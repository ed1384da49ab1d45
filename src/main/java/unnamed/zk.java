package unnamed;

/** Vertical alignment as a bias from -1 (top) to 1 (bottom). */
public final class zk implements VerticalAlignment {
    public final float bias;

    public zk(float bias) {
        this.bias = bias;
    }
}
