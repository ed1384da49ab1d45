package unnamed;

/** Marker outline and label colours, as packed colour longs. */
public final class MapColors {
    public final long strokeColor;
    public final long labelColor;

    public MapColors(long strokeColor, long labelColor) {
        this.strokeColor = strokeColor;
        this.labelColor = labelColor;
    }
}
