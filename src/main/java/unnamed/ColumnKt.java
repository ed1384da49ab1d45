package unnamed;

/** Column policy factory. */
public final class ColumnKt {
    public static ColumnMeasurePolicy a(SpacedArrangement arrangement, yk alignment, xn0 composer, int changed) {
        return new ColumnMeasurePolicy(arrangement, alignment);
    }
}
