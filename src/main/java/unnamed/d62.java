package unnamed;

/** Row policy factory. */
public final class d62 {
    public static e62 a(SpacedArrangement arrangement, zk alignment, xn0 composer, int changed) {
        return new e62(arrangement, alignment);
    }
}
