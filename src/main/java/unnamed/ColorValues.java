/* Colour constants: value is the default icon fill (black), black the same colour by name. */
package unnamed;

public final class ColorValues {
    public static final long value = Color.b;
    public static final long black = Color.b;
}
