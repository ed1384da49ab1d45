package unnamed;

/** A pair. */
public final class or1 {
    public final Object g;
    public final Object h;

    public or1(Object g, Object h) {
        this.g = g;
        this.h = h;
    }
}
