/* Colour conversions: toArgb gives the ARGB int of a packed colour long (Color). */
package unnamed;

public final class ColorConversions {
    public static int toArgb(long color) {
        return Color.argb(color);
    }
}
