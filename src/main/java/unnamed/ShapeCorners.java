package unnamed;

/** Shape corner sizes; j() is the badge corner. */
public final class ShapeCorners {
    public static CornerSize j() {
        return new DpCornerSize(16.0F);
    }
}
