package unnamed;

/** A segmented button's shapes: its own, when checked, and the base shape. */
public final class SegmentedButtonShapes {
    public final RoundedCornerShape shape;
    public final RoundedCornerShape checkedShape;
    public final RoundedCornerShape baseShape;

    public SegmentedButtonShapes(RoundedCornerShape shape, RoundedCornerShape checkedShape, RoundedCornerShape baseShape) {
        this.shape = shape;
        this.checkedShape = checkedShape;
        this.baseShape = baseShape;
    }
}
