package unnamed;

/** Box layout policy: content alignment and whether min constraints pass to children. */
public final class BoxMeasurePolicy {
    public final BiasHorizontalAlignment alignment;
    public final boolean propagateMin;

    public BoxMeasurePolicy(BiasHorizontalAlignment alignment, boolean propagateMin) {
        this.alignment = alignment;
        this.propagateMin = propagateMin;
    }
}
