/*
 * An immutable holder of three untyped values, kept in constructor order.
 */
package unnamed;

/** A triple of values. */
public final class ZoneTriple {
    public final Object first;
    public final Object second;
    public final Object third;

    public ZoneTriple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
