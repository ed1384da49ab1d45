package unnamed;

/** A font weight from 1 to 1000 in g; i is normal (400) and k bold (700). */
public final class FontWeight {
    public static final FontWeight i = new FontWeight(400);
    public static final FontWeight k = new FontWeight(700);

    public final int g;

    public FontWeight(int g) {
        this.g = g;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FontWeight && ((FontWeight) o).g == g;
    }

    @Override
    public int hashCode() {
        return g;
    }
}
