package unnamed;

/** A solid colour brush. */
public class bi2 {
    public final long color;

    public bi2(long color) {
        this.color = color;
    }
}
