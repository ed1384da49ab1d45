package unnamed;

/** A corner size as a percent. */
public final class k80 extends y52 {
    public k80(float percent) {
        super(percent, true);
    }
}
