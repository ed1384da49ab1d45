package unnamed;

/** A corner size, in dp or as a percent of the shorter side. */
public class CornerSize {
    public final float value;
    public final boolean percent;

    public CornerSize(float value, boolean percent) {
        this.value = value;
        this.percent = percent;
    }
}
