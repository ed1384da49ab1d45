package unnamed;

/** Weight modifier: share of the row's free space. */
public final class z31 extends rh1 {
    public final float weight;
    public final boolean fill;

    public z31(float weight, boolean fill) {
        super(java.util.Collections.singletonList("weight"));
        this.weight = weight;
        this.fill = fill;
    }
}
