package unnamed;

/** App colours for free and taken spots (ARGB in the high bits, as Color). */
public final class Palette {
    public final long freeColor;
    public final long takenColor;

    public Palette(long freeColor, long takenColor) {
        this.freeColor = freeColor;
        this.takenColor = takenColor;
    }
}
