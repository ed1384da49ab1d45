package unnamed;

/** Fill modifier: fills the given fraction of the parent's width. */
public final class hf0 extends rh1 implements FillModifier {
    public final float fraction;

    public hf0(float fraction) {
        super(java.util.Collections.singletonList("fillWidth"));
        this.fraction = fraction;
    }
}
