package unnamed;

/** Column layout policy: vertical arrangement and horizontal alignment. */
public final class kt implements ColumnPolicy {
    public final le arrangement;
    public final yk alignment;

    public kt(le arrangement, yk alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
