/*
 * Holds two values of any type, fixed when the pair is constructed.
 */
package unnamed;

/** A pair of values. */
public final class SnapshotInput {
    public final Object first;
    public final Object second;

    public SnapshotInput(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
