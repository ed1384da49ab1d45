package unnamed;

/** a: an empty spacer node sized by its modifier. */
public final class jb1 {
    public static void a(xn0 composer, rh1 modifier) {
        aw.emit(composer, dr0.K, "spacer", dr0.F, modifier);
    }
}
