/* Writes recorded operations to its buffer (Encoder's writer); icon is the add icon of "generate spots here". */
package unnamed;

public final class GapGenerator {
    /**
     * Built on the first call of icon and reused on later calls.
     */
    private static PathImageVector add;
    public Buffer buffer = new Buffer();

    public static PathImageVector icon() {
        if (add == null) {
            // Traces a plus sign from (19,13): relative and absolute moves walk its outline and
            // close it. Each arm is 2 units thick, and the figure spans 5 to 19 on both axes.
            PathBuilder path = PathBuilderFactory.newPath(19.0F, 13.0F);
            path.horizontalLineToRelative(-6.0F);
            path.verticalLineToRelative(6.0F);
            path.horizontalLineToRelative(-2.0F);
            path.verticalLineToRelative(-6.0F);
            path.horizontalLineTo(5.0F);
            path.verticalLineToRelative(-2.0F);
            path.horizontalLineToRelative(6.0F);
            path.verticalLineTo(5.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineToRelative(6.0F);
            path.horizontalLineToRelative(6.0F);
            path.verticalLineToRelative(2.0F);
            path.close();
            add = ImageVectorBuilder.filled("Rounded.Add", path);
        }
        return add;
    }
}
