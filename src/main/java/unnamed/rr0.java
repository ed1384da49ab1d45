package unnamed;

/** Modifier element aligning a child horizontally in a column. */
public final class rr0 extends rh1 {
    public final yk alignment;

    public rr0(yk alignment) {
        super(java.util.Collections.singletonList("align"));
        this.alignment = alignment;
    }
}
