/* The map's marker colours as a composition local value. */
package unnamed;

public final class MapColorsHolder {
    public final MapColors colors;

    public MapColorsHolder(MapColors colors) {
        this.colors = colors;
    }
}
