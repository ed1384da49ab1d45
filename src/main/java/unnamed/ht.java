package unnamed;

/** Column policy factory. */
public final class ht {
    public static kt a(SpacedArrangement arrangement, yk alignment, xn0 composer, int changed) {
        return new kt(arrangement, alignment);
    }
}
