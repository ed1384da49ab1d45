/*
 * Wraps the arrangement and alignment in a new RowMeasurePolicy on each call.
 */
package unnamed;

/** Row policy factory. */
public final class RowKt {
    public static RowMeasurePolicy a(SpacedArrangement arrangement, BiasVerticalAlignment alignment, Composer composer, int changed) {
        return new RowMeasurePolicy(arrangement, alignment);
    }
}
