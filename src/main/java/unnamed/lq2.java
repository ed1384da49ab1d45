package unnamed;

/** A segmented button's shapes: its own, when checked, and the base shape. */
public final class lq2 {
    public final u52 shape;
    public final u52 checkedShape;
    public final u52 baseShape;

    public lq2(u52 shape, u52 checkedShape, u52 baseShape) {
        this.shape = shape;
        this.checkedShape = checkedShape;
        this.baseShape = baseShape;
    }
}
