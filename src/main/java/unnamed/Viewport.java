package unnamed;

/** The visible map area in degrees and the camera zoom. */
public final class Viewport {
    public final double north;
    public final double south;
    public final double east;
    public final double west;
    public final double zoom;

    public Viewport(double north, double south, double east, double west, double zoom) {
        this.north = north;
        this.south = south;
        this.east = east;
        this.west = west;
        this.zoom = zoom;
    }
}
