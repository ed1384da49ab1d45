package unnamed;

/** Modifier element aligning a child horizontally in a column. */
public final class HorizontalAlignElement extends Modifier {
    public final BiasHorizontalAlignment alignment;

    public HorizontalAlignElement(BiasHorizontalAlignment alignment) {
        super(java.util.Collections.singletonList("align"));
        this.alignment = alignment;
    }
}
