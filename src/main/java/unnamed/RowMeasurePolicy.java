package unnamed;

/** Row layout policy: horizontal arrangement and vertical alignment. */
public final class RowMeasurePolicy implements RowPolicy {
    public final SpacedArrangement arrangement;
    public final BiasVerticalAlignment alignment;

    public RowMeasurePolicy(SpacedArrangement arrangement, BiasVerticalAlignment alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
