/* Column measure policies (ColumnKt.a) under the names the readable files use. */
package unnamed;

public final class ColumnPolicies {
    public static ColumnMeasurePolicy columnMeasurePolicy(SpacedArrangement arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return ColumnKt.a(arrangement, (BiasHorizontalAlignment) alignment, composer, changed);
    }
}
