package unnamed;

/** Arrangement of children in a row or column: spacing between them in dp. */
public class SpacedArrangement {
    public final float spacing;
    public final ArrangementAlignment alignment;

    public SpacedArrangement(float spacing, ArrangementAlignment alignment) {
        this.spacing = spacing;
        this.alignment = alignment;
    }
}
