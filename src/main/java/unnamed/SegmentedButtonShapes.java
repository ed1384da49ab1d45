package unnamed;

/** A segmented button's shapes: its own, when checked, and the base shape. */
public final class SegmentedButtonShapes {
    public final u52 shape;
    public final u52 checkedShape;
    public final u52 baseShape;

    public SegmentedButtonShapes(u52 shape, u52 checkedShape, u52 baseShape) {
        this.shape = shape;
        this.checkedShape = checkedShape;
        this.baseShape = baseShape;
    }
}
