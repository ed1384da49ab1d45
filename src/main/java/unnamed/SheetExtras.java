package unnamed;

/** Details sheet extras for the user's own parking: shared or not, and how many drivers ask. */
public final class SheetExtras {
    public final boolean shared;
    public final int askers;

    public SheetExtras(boolean shared, int askers) {
        this.shared = shared;
        this.askers = askers;
    }
}
