/*
 * Builds the rounded back-arrow vector once, when backIcon is first called, and keeps it in a
 * static field.
 */
package unnamed;

/** The application context handed to app-wide helpers. */
public class AppContext {
    private static PathImageVector back;

    /** The back arrow icon, built on first use. */
    public static PathImageVector backIcon() {
        if (back == null) {
            // The path starts at (20, 11), draws the shaft and arrowhead point by point, and
            // closes back at the start.
            PathBuilder path = PathBuilderFactory.newPath(20.0F, 11.0F);
            path.horizontalLineTo(7.83F);
            path.lineToRelative(5.59F, -5.59F);
            path.lineTo(12.0F, 4.0F);
            path.lineToRelative(-8.0F, 8.0F);
            path.lineToRelative(8.0F, 8.0F);
            path.lineToRelative(1.41F, -1.41F);
            path.lineTo(7.83F, 13.0F);
            path.horizontalLineTo(20.0F);
            path.verticalLineToRelative(-2.0F);
            path.close();
            back = ImageVectorBuilder.filled("AutoMirrored.Rounded.ArrowBack", path);
        }
        return back;
    }
}
