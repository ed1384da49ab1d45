package unnamed;

/** Row layout policy: horizontal arrangement and vertical alignment. */
public final class e62 implements RowPolicy {
    public final le arrangement;
    public final zk alignment;

    public e62(le arrangement, zk alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
