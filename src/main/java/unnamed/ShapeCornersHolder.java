package unnamed;

/** Holds the shared ShapeCorners instance. */
public final class ShapeCornersHolder {
    public static final ShapeCorners a = new ShapeCorners();
}
