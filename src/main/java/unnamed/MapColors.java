package unnamed;

/** The map's marker colours (outline, label, user dot, car circle and car icon), as packed colour longs. */
public final class MapColors {
    public final long strokeColor;
    public final long labelColor;
    public final long userColor;
    public final long carColor;
    public final long carIconColor;

    public MapColors(long strokeColor, long labelColor, long userColor, long carColor, long carIconColor) {
        this.strokeColor = strokeColor;
        this.labelColor = labelColor;
        this.userColor = userColor;
        this.carColor = carColor;
        this.carIconColor = carIconColor;
    }
}
