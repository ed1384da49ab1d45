package unnamed;

/** A triple. */
public final class it2 {
    public final Object g;
    public final Object h;
    public final Object i;

    public it2(Object g, Object h, Object i) {
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
