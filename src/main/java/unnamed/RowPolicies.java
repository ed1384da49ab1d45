/* Row measure policies (d62.a) under the names the readable files use. */
package unnamed;

public final class RowPolicies {
    public static e62 rowMeasurePolicy(SpacedArrangement arrangement, VerticalAlignment alignment, xn0 composer, int changed) {
        return d62.a(arrangement, (zk) alignment, composer, changed);
    }
}
