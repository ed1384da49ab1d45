/* Encoder operation: Append the values of an array. */
package unnamed;

public final class OpAppend extends Op {
    public static final OpAppend INSTANCE = new OpAppend();

    private OpAppend() {
        super(0, 1);
    }
}
