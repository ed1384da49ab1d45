package unnamed;

/** Column layout policy: vertical arrangement and horizontal alignment. */
public final class ColumnMeasurePolicy implements ColumnPolicy {
    public final SpacedArrangement arrangement;
    public final BiasHorizontalAlignment alignment;

    public ColumnMeasurePolicy(SpacedArrangement arrangement, BiasHorizontalAlignment alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
