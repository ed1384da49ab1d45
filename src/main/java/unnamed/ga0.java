package unnamed;

/** A composition local with its default value (CompositionLocal under the name the screens use). */
public final class ga0 extends CompositionLocal {
    public ga0(Object defaultValue) {
        super(() -> defaultValue);
    }
}
