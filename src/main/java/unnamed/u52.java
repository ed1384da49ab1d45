package unnamed;

/** A rounded-corner shape: top-start, top-end, bottom-end, bottom-start. */
public final class u52 {
    public final y52 topStart;
    public final y52 topEnd;
    public final y52 bottomEnd;
    public final y52 bottomStart;

    public u52(y52 topStart, y52 topEnd, y52 bottomEnd, y52 bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }
}
