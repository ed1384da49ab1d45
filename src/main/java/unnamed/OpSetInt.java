/* Encoder operation: Undo a number of recorded steps (the count). */
package unnamed;

public final class OpSetInt extends Op {
    public static final OpSetInt INSTANCE = new OpSetInt();

    private OpSetInt() {
        super(1, 0);
    }
}
