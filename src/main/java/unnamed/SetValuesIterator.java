/* Iterates the values of an Owner. */
package unnamed;

public final class SetValuesIterator extends BaseArgs {
    public SetValuesIterator(Owner owner, Slot[] path) {
        super(owner, path);
    }
}
