/*
 * Presents the values of an Owner as a read-only-for-adding set view. Size, contains and clear all
 * go straight to the source, so clear empties the owner itself. add always throws, and iteration
 * uses SetValuesIterator over eight fresh slots.
 */
package unnamed;

import java.util.Iterator;

public final class SetValuesView extends AbstractSetBase implements SetLike {
    public final Owner source;

    public SetValuesView(Owner source) {
        this.source = source;
    }

    @Override
    public final int getSize() {
        return source.count;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        source.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return source.containsValue(obj);
    }

    @Override
    public final Iterator iterator() {
        int i = 8;
        Slot[] slotArr = new Slot[i];
        for (int i2 = 0; i2 < i; i2++) {
            // Every call creates its own eight slots, so two iterators never share slot state.
            slotArr[i2] = new ArraySlot((byte) 2);
        }
        return new SetValuesIterator(this.source, slotArr);
    }
}
