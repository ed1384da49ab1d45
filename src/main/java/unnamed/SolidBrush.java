/* A solid colour brush (SolidColor). */
package unnamed;

public final class SolidBrush extends SolidColor {
    public SolidBrush(long color) {
        super(color);
    }
}
