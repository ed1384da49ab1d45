package unnamed;

/** A shape with the same corner on all four sides. */
public final class UniformCornerShape {
    public final y52 corner;

    public UniformCornerShape(y52 corner) {
        this.corner = corner;
    }
}
