/*
 * Holds two references, g and h, fixed once at construction.
 */
package unnamed;

/** A pair. */
public final class ObjectPair {
    public final Object g;
    public final Object h;

    public ObjectPair(Object g, Object h) {
        this.g = g;
        this.h = h;
    }
}
