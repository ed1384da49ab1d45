package unnamed;

/** Shape corner sizes; j() is the badge corner. */
public final class ShapeCorners {
    public static y52 j() {
        return new xt1(16.0F);
    }
}
