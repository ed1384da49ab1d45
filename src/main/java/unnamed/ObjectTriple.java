/*
 * Holds three references, g, h and i, fixed at construction and never reassigned.
 */
package unnamed;

/** A triple. */
public final class ObjectTriple {
    public final Object g;
    public final Object h;
    public final Object i;

    public ObjectTriple(Object g, Object h, Object i) {
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
