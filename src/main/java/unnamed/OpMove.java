/* Encoder operation: Move a run of nodes (from, to, length). */
package unnamed;

public final class OpMove extends Op {
    public static final OpMove INSTANCE = new OpMove();

    private OpMove() {
        super(3, 0);
    }
}
