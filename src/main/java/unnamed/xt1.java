package unnamed;

/** A corner size in dp. */
public final class xt1 extends y52 {
    public xt1(float dp) {
        super(dp, false);
    }
}
