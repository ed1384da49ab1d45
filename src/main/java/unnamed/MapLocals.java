/* The map colours local: white outlines, dark labels, a blue user dot and the car in the app's green. */
package unnamed;

public final class MapLocals {
    public static final ProvidableCompositionLocal localMapColors = new ProvidableCompositionLocal(new MapColorsHolder(
            new MapColors(vs.c(0xFFFFFFFF), vs.c(0xFF191C1A), vs.c(0xFF1E88E5), vs.c(0xFF1E6A4F), vs.c(0xFFFFFFFF))));
}
