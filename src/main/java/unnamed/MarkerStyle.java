package unnamed;

/** Marker fill colours for timed and expired parkings, as packed colour longs. */
public final class MarkerStyle {
    public final long activeColor;
    public final long expiredColor;

    public MarkerStyle(long activeColor, long expiredColor) {
        this.activeColor = activeColor;
        this.expiredColor = expiredColor;
    }
}
