/* Encoder operation: Advance the slot position by a distance. */
package unnamed;

public final class OpSeek extends Op {
    public static final OpSeek INSTANCE = new OpSeek();

    private OpSeek() {
        super(1, 0);
    }
}
