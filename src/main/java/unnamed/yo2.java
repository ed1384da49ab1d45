package unnamed;

/** A text style: size in sp and weight. */
public final class yo2 extends TextStyling {
    public final float size;
    public final int weight;

    public yo2(float size, int weight) {
        this.size = size;
        this.weight = weight;
    }
}
