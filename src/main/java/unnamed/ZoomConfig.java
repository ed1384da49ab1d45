/* The zoom range of the map screen; the start camera's zoom is kept inside it. */
package unnamed;

public final class ZoomConfig {
    public final double minZoom;
    public final double maxZoom;

    public ZoomConfig(double minZoom, double maxZoom) {
        this.minZoom = minZoom;
        this.maxZoom = maxZoom;
    }

    public double clamp(double zoom) {
        return Math.max(minZoom, Math.min(maxZoom, zoom));
    }
}
