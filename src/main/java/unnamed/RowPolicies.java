/* Row measure policies (RowKt.a) under the names the readable files use. */
package unnamed;

public final class RowPolicies {
    public static RowMeasurePolicy rowMeasurePolicy(SpacedArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return RowKt.a(arrangement, (BiasVerticalAlignment) alignment, composer, changed);
    }
}
