package unnamed;

/** A composition local with its default value. */
public final class ga0 {
    public final Object defaultValue;

    public ga0(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
