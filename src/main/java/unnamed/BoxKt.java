/*
 * Builds a new BoxMeasurePolicy on each call, from an alignment and whether minimum constraints
 * pass to children.
 */
package unnamed;

/** Box policy factory. */
public final class BoxKt {
    public static BoxMeasurePolicy c(BiasHorizontalAlignment alignment, boolean propagateMin) {
        return new BoxMeasurePolicy(alignment, propagateMin);
    }
}
