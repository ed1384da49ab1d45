package unnamed;

/** A text style: size in sp and weight. */
public final class TextStyle extends TextStyling {
    public final float size;
    public final int weight;

    public TextStyle(float size, int weight) {
        this.size = size;
        this.weight = weight;
    }
}
