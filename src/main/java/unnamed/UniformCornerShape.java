package unnamed;

/** A shape with the same corner on all four sides. */
public final class UniformCornerShape {
    public final CornerSize corner;

    public UniformCornerShape(CornerSize corner) {
        this.corner = corner;
    }
}
