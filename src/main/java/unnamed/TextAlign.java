package unnamed;

/** Text alignment (3 is centre). */
public final class TextAlign {
    public final int value;

    public TextAlign(int value) {
        this.value = value;
    }
}
