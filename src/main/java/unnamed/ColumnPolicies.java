/* Column measure policies (ColumnKt.a) under the names the readable files use. */
package unnamed;

public final class ColumnPolicies {
    public static ColumnMeasurePolicy columnMeasurePolicy(SpacedArrangement arrangement, HorizontalAlignment alignment, xn0 composer, int changed) {
        return ColumnKt.a(arrangement, (yk) alignment, composer, changed);
    }
}
