package unnamed;

/** A shape with the same corner on all four sides. */
public final class pf1 {
    public final y52 corner;

    public pf1(y52 corner) {
        this.corner = corner;
    }
}
