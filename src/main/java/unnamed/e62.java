package unnamed;

/** Row layout policy: horizontal arrangement and vertical alignment. */
public final class e62 implements RowPolicy {
    public final SpacedArrangement arrangement;
    public final zk alignment;

    public e62(SpacedArrangement arrangement, zk alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
