package unnamed;

/** A font weight from 1 to 1000 in g; i is normal (400) and k bold (700). */
public final class tk0 {
    public static final tk0 i = new tk0(400);
    public static final tk0 k = new tk0(700);

    public final int g;

    public tk0(int g) {
        this.g = g;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof tk0 && ((tk0) o).g == g;
    }

    @Override
    public int hashCode() {
        return g;
    }
}
