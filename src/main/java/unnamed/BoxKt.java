package unnamed;

/** Box policy factory. */
public final class BoxKt {
    public static BoxMeasurePolicy c(yk alignment, boolean propagateMin) {
        return new BoxMeasurePolicy(alignment, propagateMin);
    }
}
