/* Column measure policies (ht.a) under the names the readable files use. */
package unnamed;

public final class ColumnPolicies {
    public static kt columnMeasurePolicy(SpacedArrangement arrangement, HorizontalAlignment alignment, xn0 composer, int changed) {
        return ht.a(arrangement, (yk) alignment, composer, changed);
    }
}
