/*
 * Holds four corner sizes, set once in clockwise order from top-start; SegmentedButtonDefaults
 * builds its base shape with the same size at every corner.
 */
package unnamed;

/** A rounded-corner shape: top-start, top-end, bottom-end, bottom-start. */
public final class RoundedCornerShape {
    public final CornerSize topStart;
    public final CornerSize topEnd;
    public final CornerSize bottomEnd;
    public final CornerSize bottomStart;

    public RoundedCornerShape(CornerSize topStart, CornerSize topEnd, CornerSize bottomEnd, CornerSize bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }
}
