package unnamed;

/** Column layout policy: vertical arrangement and horizontal alignment. */
public final class kt implements ColumnPolicy {
    public final SpacedArrangement arrangement;
    public final yk alignment;

    public kt(SpacedArrangement arrangement, yk alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
