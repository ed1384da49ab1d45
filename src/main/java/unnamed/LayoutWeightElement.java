package unnamed;

/** Weight modifier: share of the row's free space. */
public final class LayoutWeightElement extends Modifier {
    public final float weight;
    public final boolean fill;

    public LayoutWeightElement(float weight, boolean fill) {
        super(java.util.Collections.singletonList("weight"));
        this.weight = weight;
        this.fill = fill;
    }
}
