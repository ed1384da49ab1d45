package unnamed;

/** Box policy factory. */
public final class om {
    public static cg1 c(yk alignment, boolean propagateMin) {
        return new cg1(alignment, propagateMin);
    }
}
