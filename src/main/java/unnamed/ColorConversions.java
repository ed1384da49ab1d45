/* Colour conversions: toArgb gives the ARGB int of a packed colour long (vs). */
package unnamed;

public final class ColorConversions {
    public static int toArgb(long color) {
        return vs.argb(color);
    }
}
