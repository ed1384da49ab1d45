/*
 * Builds a new ColumnMeasurePolicy from the arrangement and alignment on each call. composer and
 * changed are accepted but not used.
 */
package unnamed;

/** Column policy factory. */
public final class ColumnKt {
    public static ColumnMeasurePolicy a(SpacedArrangement arrangement, BiasHorizontalAlignment alignment, Composer composer, int changed) {
        return new ColumnMeasurePolicy(arrangement, alignment);
    }
}
