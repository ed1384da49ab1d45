package unnamed;

/** Fill modifier: fills the given fraction of the parent's width. */
public final class FillElement extends Modifier implements FillModifier {
    public final float fraction;

    public FillElement(float fraction) {
        super(java.util.Collections.singletonList("fillWidth"));
        this.fraction = fraction;
    }
}
