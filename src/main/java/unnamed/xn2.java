package unnamed;

/** Text alignment (3 is centre). */
public final class xn2 {
    public final int value;

    public xn2(int value) {
        this.value = value;
    }
}
