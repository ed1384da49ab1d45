package unnamed;

/** A corner size, in dp or as a percent of the shorter side. */
public class y52 {
    public final float value;
    public final boolean percent;

    public y52(float value, boolean percent) {
        this.value = value;
        this.percent = percent;
    }
}
