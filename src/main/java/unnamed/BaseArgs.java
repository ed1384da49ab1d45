/* Iterates an Owner's entries through the first of its slots; remove takes the last returned entry out of the owner. */
package unnamed;

import java.util.Iterator;

public abstract class BaseArgs implements Iterator<Object> {
    public final Owner owner;
    public final Slot[] path;

    public BaseArgs(Owner owner, Slot[] path) {
        this.owner = owner;
        this.path = path;
        path[0].entries = owner.map.entrySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return path[0].entries.hasNext();
    }

    @Override
    public Object next() {
        return path[0].part(path[0].entries.next());
    }

    @Override
    public void remove() {
        path[0].entries.remove();
        owner.count--;
    }
}
