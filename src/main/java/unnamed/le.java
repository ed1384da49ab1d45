package unnamed;

/** Arrangement of children in a row or column: spacing between them in dp. */
public class le {
    public final float spacing;
    public final he alignment;

    public le(float spacing, he alignment) {
        this.spacing = spacing;
        this.alignment = alignment;
    }
}
