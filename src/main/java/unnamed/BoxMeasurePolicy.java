package unnamed;

/** Box layout policy: content alignment and whether min constraints pass to children. */
public final class BoxMeasurePolicy {
    public final yk alignment;
    public final boolean propagateMin;

    public BoxMeasurePolicy(yk alignment, boolean propagateMin) {
        this.alignment = alignment;
        this.propagateMin = propagateMin;
    }
}
