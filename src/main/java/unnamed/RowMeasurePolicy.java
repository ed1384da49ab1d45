package unnamed;

/** Row layout policy: horizontal arrangement and vertical alignment. */
public final class RowMeasurePolicy implements RowPolicy {
    public final SpacedArrangement arrangement;
    public final zk alignment;

    public RowMeasurePolicy(SpacedArrangement arrangement, zk alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
