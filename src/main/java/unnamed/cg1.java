package unnamed;

/** Box layout policy: content alignment and whether min constraints pass to children. */
public final class cg1 {
    public final yk alignment;
    public final boolean propagateMin;

    public cg1(yk alignment, boolean propagateMin) {
        this.alignment = alignment;
        this.propagateMin = propagateMin;
    }
}
