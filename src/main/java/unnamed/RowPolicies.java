/* Row measure policies (RowKt.a) under the names the readable files use. */
package unnamed;

public final class RowPolicies {
    public static RowMeasurePolicy rowMeasurePolicy(SpacedArrangement arrangement, VerticalAlignment alignment, xn0 composer, int changed) {
        return RowKt.a(arrangement, (zk) alignment, composer, changed);
    }
}
