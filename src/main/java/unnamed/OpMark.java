/* Encoder operation: Remove a run of nodes (start, length). */
package unnamed;

public final class OpMark extends Op {
    public static final OpMark INSTANCE = new OpMark();

    private OpMark() {
        super(2, 0);
    }
}
