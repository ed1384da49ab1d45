package unnamed;

/** Row policy factory. */
public final class RowKt {
    public static RowMeasurePolicy a(SpacedArrangement arrangement, zk alignment, xn0 composer, int changed) {
        return new RowMeasurePolicy(arrangement, alignment);
    }
}
