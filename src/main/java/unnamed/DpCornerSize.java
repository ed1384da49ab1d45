package unnamed;

/** A corner size in dp. */
public final class DpCornerSize extends CornerSize {
    public DpCornerSize(float dp) {
        super(dp, false);
    }
}
