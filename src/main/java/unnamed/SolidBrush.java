/* A solid colour brush (bi2). */
package unnamed;

public final class SolidBrush extends bi2 {
    public SolidBrush(long color) {
        super(color);
    }
}
