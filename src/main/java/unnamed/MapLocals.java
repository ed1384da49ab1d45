/* The map colours local: white outlines, dark labels, a blue user dot and the car in the app's green. */
package unnamed;

public final class MapLocals {
    public static final ProvidableCompositionLocal localMapColors = new ProvidableCompositionLocal(new MapColorsHolder(
            new MapColors(Color.c(0xFFFFFFFF), Color.c(0xFF191C1A), Color.c(0xFF1E88E5), Color.c(0xFF1E6A4F), Color.c(0xFFFFFFFF))));
}
