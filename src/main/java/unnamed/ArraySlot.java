/* A slot over an Owner's entry array. */
package unnamed;

public final class ArraySlot extends Slot {
    public ArraySlot(byte kind) {
        super(kind);
    }
}
